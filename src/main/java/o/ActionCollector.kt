/*
 * Implements ValueCollector with an emit that throws NullPointerException on every call; runAction
 * wraps the current coroutine context in a ReflectionAccessFilter and calls releaseIntercepted on
 * it in a finally block.
 */
package o

import kotlin.coroutines.coroutineContext

class ActionCollector<T>: ValueCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    private var action: (suspend ValueCollector<in T>.() -> Unit)? = null
    private var collector: ValueCollector<T>? = null

    suspend fun runAction() {
        val safeCollector = ReflectionAccessFilter<T>(null, coroutineContext)
        try {
            // No action is ever assigned, so running it always fails.
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
