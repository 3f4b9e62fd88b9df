package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Flow that collects an upstream [flow], switching to its own context when needed.
 */
public abstract class FlowOperator<S, T>(
    @JvmField
    protected val flow: SourceFlow<out S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Collects the upstream flow into the given sink.
     */
    final override suspend fun flowCollect(collector: Sink<T>) {
        val sink = SinkAdapter(collector)
        produce(sink)
    }

    /**
     * Collects the upstream flow into [collector].
     */
    protected abstract suspend fun produce(collector: Collector<T>)

    /**
     * Runs upstream in the caller's coroutine when possible and falls back to the buffered path
     * otherwise.
     */
    override suspend fun collect(collector: Collector<T>) {
        // fast-path, only when no channel is requested (capacity -3)
        if (capacity == -3) {
            // Unchanged context: collect right here without an intermediate coroutine
            val currentContext = coroutineContext
            val newContext = currentContext + context
            // Adding our context changed nothing, so produce straight into the caller's collector.
            if (newContext == currentContext) {
                return produce(collector)
            }

            // Same dispatcher: switch the context without dispatching
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                // These sinks are not wrapped again; any other collector is wrapped so emissions
                // run in the caller's original context.
                val adapter = if (collector is SinkAdapter<*> || collector is ProducerSink<*>) {
                    collector
                } else {
                    ContextPreservingSink(
                        collector,
                        currentContext
                    )
                }
                // Context elements are installed for the new context while the dispatcher stays
                // the same, so no dispatch happens.
                return collectWithContext(newContext, adapter, threadContextElements(newContext)) { produce(it) }
            }
        }
        // slow-path
        super.collect(collector)
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
