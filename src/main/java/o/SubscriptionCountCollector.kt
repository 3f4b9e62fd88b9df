/*
 * Emits START once, on the first positive subscriber count, and records it in the shared state;
 * zero, negative and later counts emit nothing.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class SubscriptionCountCollector(
    private val state: SubscriptionState,
    private val collector: FlowCollector<SharingCommand>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value <= 0) return
        if (state.started) return

        state.started = true
        collector.emit(SharingCommand.START)
    }
}
