/*
 * Unchecked exception whose message is the wrapped coroutine context's string form.
 */
package o;

final class ThrowableWrapper extends RuntimeException {
    private final kotlin.coroutines.CoroutineContext wrapped;

    public ThrowableWrapper(kotlin.coroutines.CoroutineContext wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.wrapped.toString();
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this method, so the stack is never walked and the trace
        // stays empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
