/*
 * Handler that resumes a Unit continuation with a successful Unit result when called, ignoring the
 * Throwable it is given.
 */
package o;

final class ResumeWithException extends ThrowableHandler {
    private final Continuation<Unit> continuation;

    /**
     * Function form of handle: it resumes the continuation the same way and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        obj = (Throwable) obj;
        Continuation<Unit> target = this.continuation;
        Result.Companion companion = Result.Companion;
        target.resumeWith(Result.of(Unit.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * The continuation is narrowed to Continuation<Unit> with an unchecked cast.
     */
    public ResumeWithException(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final void handle(Throwable th) {
        Continuation<Unit> target = this.continuation;
        Result.Companion companion = Result.Companion;
        target.resumeWith(Result.of(Unit.INSTANCE));
    }
}
