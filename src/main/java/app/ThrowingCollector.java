/*
 * Makes each emit throw the stored throwable unwrapped, checked ones included, so no value is ever
 * collected.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector<Object> {
    public Throwable exception;

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        try {
            // If exception is null, the throw statement itself raises a NullPointerException,
            // which is then rethrown.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
