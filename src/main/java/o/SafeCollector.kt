/*
 * Wraps a FlowCollector so that each value is emitted in collectContext without redispatching.
 * This relies on kotlinx.coroutines internals, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Forwards each value to the collector inside collectContext.
internal class SafeCollector<T>(
    collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Worked out once at construction and reused on every emit.
     */
    private val countOrElement = threadContextElements(collectContext)
    /**
     * Created once so that each emit reuses the same block.
     */
    private val emitBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(collectContext, value, countOrElement, emitBlock)
    }
}
