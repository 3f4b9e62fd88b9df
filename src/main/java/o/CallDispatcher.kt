/*
 * Maps a numeric selector to one member of a screen's state holder.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Hidden calls of the screens' state holders; key + inverseKey picks the member. */
class CallDispatcher {
    companion object {
        /**
         * Only key + inverseKey = 9 is handled (for example 4 and 5): it wraps args[0], a
         * MutableStateFlow, as a read-only view. Any other sum throws IllegalArgumentException.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // The holder's state as the screen reads it: read-only.
            9 -> (args[0] as MutableStateFlow<*>).asStateFlow()
            else -> throw IllegalArgumentException("CallDispatcher has no member ${key + inverseKey}")
        }
    }
}
