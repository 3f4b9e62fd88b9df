package o

import java.util.ArrayList

/**
 * Holds no element, a single element, or an [ArrayList] of elements, so that a list is only
 * allocated once a second element is added.
 */
@JvmInline
value class FlingCalculator<E> @PublishedApi internal constructor(
    // Could be null, E or ArrayList<E>
    private val value: Any?
) {
    override fun toString(): String = "InlineList(holder=$value)"

    @Suppress("UNCHECKED_CAST")
    fun add(element: E): FlingCalculator<E> {
        ColorSpace.assertionsEnabled()
        return when (value) {
            // The first element is stored directly, without allocating a list.
            null -> FlingCalculator(element)
            is ArrayList<*> -> {
                (value as ArrayList<E>).add(element)
                // The same list is mutated in place, so earlier copies of this holder also see the
                // new element.
                FlingCalculator(value)
            }
            else -> FlingCalculator(ArrayList<E>(4).apply {
                add(value as E)
                add(element)
            })
        }
    }
}
