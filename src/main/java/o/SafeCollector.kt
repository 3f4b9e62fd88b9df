package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

// Forwards each value to the collector inside collectContext.
internal class SafeCollector<T>(
    collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Worked out once from collectContext and reused for every emit.
     */
    private val countOrElement = threadContextElements(collectContext)
    private val emitBlock: suspend (T) -> Unit = { collector.emit(it) }

    /**
     * Every value goes through the same context and countOrElement.
     */
    override suspend fun emit(value: T) {
        emitInContext(collectContext, value, countOrElement, emitBlock)
    }
}
