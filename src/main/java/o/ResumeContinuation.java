/*
 * When invoked with a Throwable, reads the _state of its ErrorDispatcher handle and resumes the
 * wrapped continuation with a result built from that state. While the state is a PendingOperation,
 * it calls onCancel on it and reads again, so resumption happens only from a settled state. A
 * CompletedExceptionally state resumes with its cause wrapped in Outcome.Failure; any other state
 * is passed through Results.failure. The handle field from ContinuationBase must be set before
 * invocation.
 */
package o;

final class ResumeContinuation<T> extends ContinuationBase
{
    private final PendingContinuation<T> continuation;
    
    @Override
    public final Object invoke(final Object o) {
        this.handleThrowable((Throwable)o);
        return Unit.INSTANCE;
    }
    
    public ResumeContinuation(final PendingContinuation<? super T> continuation) {
        this.continuation = (PendingContinuation<T>)continuation;
    }
    
    @Override
    public final void handleThrowable(final Throwable t) {
        ErrorDispatcher handle = this.handle;
        // An unset handle throws through Intrinsics before any state is read.
        if (handle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            handle = null;
        }
        while (true) {
            final Object o = handle._state;
            if (!(o instanceof PendingOperation)) {
                Debug.check();
                if (o instanceof CompletedExceptionally) {
                    final ResumableContinuation<T> continuation = (ResumableContinuation)this.continuation;
                    final Outcome.Companion companion = Outcome.Companion;
                    final Throwable cause = ((CompletedExceptionally)o).cause;
                    // The cause is checked for null before it is wrapped.
                    Intrinsics.checkNotNullParameter((Object)cause, "");
                    continuation.resumeWith(Outcome.success(new Outcome.Failure(cause)));
                    return;
                }
                final ResumableContinuation<T> continuation = (ResumableContinuation)this.continuation;
                final Outcome.Companion companion = Outcome.Companion;
                continuation.resumeWith(Outcome.success(Results.failure(o)));
                return;
            }
            // let a pending operation finish before reading the state again
            ((PendingOperation)o).onCancel(handle);
        }
    }
}
