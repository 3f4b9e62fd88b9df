/*
 * Singleton coroutine scope whose context is the empty coroutine context, so it carries no job or
 * dispatcher.
 */
package core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyScope implements CoroutineScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }
}
