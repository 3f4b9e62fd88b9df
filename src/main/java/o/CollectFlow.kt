/*
 * Drains a receive channel into a flow collector, emitting elements in order until the channel
 * closes; with consume set, the channel is cancelled on exit, passing along any error that ended
 * the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector

suspend fun <T> collectFlow(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    consume: Boolean,
) {
    // A collector that has already failed rethrows its error before anything is received
    if (collector is ThrowingCollector) {
        throw collector.e
    }
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A close with an exception rethrows it; a normal close just ends the loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            collector.emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}
