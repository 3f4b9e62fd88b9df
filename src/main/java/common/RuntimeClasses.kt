/*
 * Gives the graph check a method cache and a class loader that throws ClassNotFoundException for
 * any table position.
 */
package common

/**
 * Class lookups of the nav graph's integrity check (sa.gov.selteza.myid.NavGraphLambda). The encoded
 * class-name table is not in these sources, so every lookup fails as a missing class does.
 */
object RuntimeClasses {
    @JvmField
    val methodCache = HashMap<Int, Any>()

    @JvmStatic
    fun loadClass(offset: Int, length: Int, key: Char): Any =
        throw ClassNotFoundException("no class table entry at $offset (length $length, key ${key.code})")
}
