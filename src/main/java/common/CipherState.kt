/*
 * Keeps the counter and the two halves that a block routine updates, with helpers for its key
 * schedule and its round.
 */
package common

/**
 * Block state of NavGraphLambda.decryptString. The round function reads a substitution table that is
 * not in these sources, so a round fails the way a read past an empty table fails.
 */
class CipherState {
    @JvmField
    var index = 0
    @JvmField
    var left = 0
    @JvmField
    var right = 0

    companion object {
        private val substitution = intArrayOf()

        /** Reverses the key schedule in place (the schedule runs backwards for the other direction). */
        @JvmStatic
        fun permuteKeys(keys: IntArray) = keys.reverse()

        /**
         * Indexes the table with the top byte of half: 0x12345678 gives index 0x12, so the index
         * always lies between 0 and 255.
         */
        @JvmStatic
        fun roundFunction(half: Int): Int = substitution[half ushr 24]
    }
}
