/*
 * Maps a string to a copy whose first character is title-cased when it is lower case, for use
 * wherever a (String) -> CharSequence function is expected. Because this is an object, it keeps
 * one counter and carry for all callers. invoke and transform advance them on each call without
 * affecting the returned text.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import java.util.Locale

internal object RequestViewModelStringTransform : (String) -> CharSequence {

    // Rolling counters; their values are only bookkeeping here.
    private var carry: Int = 0
    private var counter: Int = 1

    init {
        val next = carry + 67
        counter = next % 128
        val parity = next % 2
    }

    override fun invoke(p1: String): CharSequence {
        val zero = 2 % 2
        val next = carry + 19
        counter = next % 128
        val parity = next % 2
        val invoke = transform(p1)
        val following = counter + 43
        carry = following % 128
        val followingParity = following % 2
        return invoke
    }

    // Upper-cases the first character in title case, leaving the rest unchanged.
    private fun transform(input: String): CharSequence {
        val zero = 2 % 2
        val next = counter + 53
        carry = next % 128
        val parity = next % 2
        var valueOf = input
        // An empty string skips the block and is returned as given.
        if (valueOf.length > 0) {
            valueOf = run {
                val builder = StringBuilder()
                val first = valueOf[0]
                // Only lower-case letters are changed, so "hello" becomes "Hello", while "Hello"
                // and "1abc" keep their first character. Locale.ROOT keeps the mapping independent
                // of the device language.
                val head = if (java.lang.Character.isLowerCase(first)) {
                    val step = counter + 85
                    carry = step % 128
                    val stepParity = step % 2
                    first.titlecase(Locale.ROOT)
                } else {
                    first.toString()
                }
                builder.append(head)
                val rest = valueOf.substring(1)
                builder.append(rest)
                val joined = builder.toString()
                val after = counter + 7
                carry = after % 128
                val afterParity = after % 2
                joined
            }
        }
        val last = carry + 7
        counter = last % 128
        val lastParity = last % 2
        return valueOf
    }
}
