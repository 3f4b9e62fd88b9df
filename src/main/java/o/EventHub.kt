/*
 * Every event goes into one untyped MutableSharedFlow with no replay. Listeners collect asFlow and
 * must check each event's type themselves.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide events, such as the login's attempt limit, for whoever listens. */
class EventHub {
    val events = Events()

    class Events {
        private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

        fun post(event: Any) {
            // tryEmit never suspends. With no collector the event is dropped, and once 16 events
            // wait on a slow collector, further posts are lost.
            flow.tryEmit(event)
        }

        fun asFlow(): SharedFlow<Any> = flow
    }
}

/** The login's events. */
enum class LoginEvents {
    ATTEMPT_LIMIT_REACHED;

    companion object {
        fun attemptLimitReached() = ATTEMPT_LIMIT_REACHED
    }
}
