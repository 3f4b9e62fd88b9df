/*
 * Continuation wrapper that keeps a coroutine's thread-context elements in step with resumption.
 * The constructor may store a context and its saved thread state in the pendingState ThreadLocal.
 * afterResume restores and clears that stored state, then installs the delegate's thread context
 * around resumeWith and restores it afterwards. When ScopedContinuationFactory returns another
 * ScopedContinuation, the restore is left to that continuation's pendingState.
 */
package o;

public final class ScopedContinuation<T> extends BaseContinuation<T> {
    public ThreadLocal<StateHolder<CoroutineContext, Object>> pendingState = new ThreadLocal<>();

    public ScopedContinuation(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        // If the context has no ContinuationInterceptor entry, it is extended with plus before it
        // reaches the base class; otherwise it is passed unchanged.
        super(coroutineContext.get((CoroutineContext.Key) ContinuationInterceptor.Key) == null ? coroutineContext.plus((CoroutineContext) ContinuationInterceptor.Key) : coroutineContext, continuation);
        if (!(continuation.getContext().get((CoroutineContext.Key) CoroutineId.Key) instanceof ThreadContextElement)) {
            CoroutineContext coroutineContext2 = coroutineContext;
            // Updating and then at once restoring captures the thread-state value without leaving
            // it installed, and the pair is kept per thread for afterResume.
            Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext2, null);
            ThreadContextKt.restoreThreadContext(coroutineContext2, updateThreadContext);
            this.pendingState.set(new StateHolder<>(coroutineContext2, updateThreadContext));
        }
    }

    @Override
    public final void afterResume(Object obj) {
        StateHolder<CoroutineContext, Object> stateHolder = this.pendingState.get();
        if (stateHolder != null) {
            ThreadContextKt.restoreThreadContext(stateHolder.context, stateHolder.value);
            this.pendingState.set(null);
        }
        // Turns the raw completion state into a result for the delegate before it is resumed.
        Object recoverResult = CompletionStateKt.recoverResult(obj, this.continuation);
        Continuation<T> continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        ScopedContinuation<?> scoped;
        // NO_THREAD_ELEMENTS marks that no thread elements were installed, so no scoped
        // continuation is created.
        if (updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
            scoped = ScopedContinuationFactory.create(continuation, context, updateThreadContext);
        } else {
            scoped = null;
        }
        try {
            this.continuation.resumeWith(recoverResult);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure the saved state is restored before rethrowing. For a scoped continuation
            // this happens only if its pendingState is still set, and that state is cleared first
            // so it is not restored twice.
            if (scoped != null) {
                if (scoped.pendingState.get() != null) {
                    scoped.pendingState.set(null);
                    ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                }
            } else {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
            throw th;
        }
        // Restore only if the scoped continuation has not already cleared its pending state
        if (scoped != null) {
            if (scoped.pendingState.get() == null) {
                return;
            }
            scoped.pendingState.set(null);
        }
        ThreadContextKt.restoreThreadContext(context, updateThreadContext);
    }
}
