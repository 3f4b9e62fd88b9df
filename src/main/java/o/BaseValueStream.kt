/*
 * Implements a Flow whose collect wraps the caller's collector in the library's internal
 * SafeCollector, bound to the current coroutine context, and then runs the subclass's
 * collectValues. The file-level suppression is what lets it reference that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow as ValueStream
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.internal.SafeCollector as CheckedValueCollector

abstract class BaseValueStream<T> : ValueStream<T> {
    // Collects through a wrapping collector that is released once collection ends
    override suspend fun collect(collector: ValueCollector<T>) {
        val safeCollector = CheckedValueCollector(collector, coroutineContext)
        try {
            collectValues(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Subclasses emit here, and every emission passes through the wrapping collector rather than
     * the caller's own.
     */
    abstract suspend fun collectValues(collector: ValueCollector<T>)
}
