package o

import kotlin.coroutines.coroutineContext

/**
 * Subclasses implement collectValues and only ever receive the wrapping collector.
 */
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

    abstract suspend fun collectValues(collector: ValueCollector<T>)
}
