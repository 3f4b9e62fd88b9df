package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Стратегия `SharingStarted`, которая запускает разделяемый поток при появлении первого подписчика
 * и больше его не останавливает.
 */
internal class LazilyStarted : SharingStarted {
    /**
     * Emits START at most once and never STOP. Collecting the StateFlow never completes, so this
     * flow runs until it is cancelled.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        val subscriptionState = SubscriptionState()
        subscriptionCount.collect(SubscriptionCountCollector(subscriptionState, this))
    }

    override fun toString(): String {
        return "SharingStarted.Lazily"
    }
}
