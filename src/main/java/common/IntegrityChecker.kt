/*
 * Answers whether the device counts as compromised, from whether its verdict table is empty.
 */
package common

/**
 * The device check MainActivity.onCreate runs. Its verdict comes from the same hidden tables as the
 * other checks; with no table to read, the device counts as compromised.
 */
object IntegrityChecker {
    private val verdictTable = intArrayOf()

    @JvmStatic
    fun isCompromised(): Boolean = verdictTable.isEmpty()
}
