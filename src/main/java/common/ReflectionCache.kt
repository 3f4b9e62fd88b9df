/*
 * Shares a cache map and a class loader that throws ClassNotFoundException on every call, with the
 * offset, the length and the key's code in the message.
 */
package common

/**
 * Class lookups of the integrity checks (MainActivity, o.BaseApplication). The encoded class-name table
 * they index is not in these sources, so every lookup fails as a missing class does; found members are
 * cached by the callers under their own keys.
 */
object ReflectionCache {
    @JvmField
    val cache = HashMap<Int, Any>()

    @JvmStatic
    fun loadClass(offset: Int, length: Int, key: Char): Any =
        throw ClassNotFoundException("no class table entry at $offset (length $length, key ${key.code})")
}
