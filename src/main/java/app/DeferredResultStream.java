/*
 * Wraps the given block in an unintercepted continuation when constructed, and starts it only in
 * onStart, which intercepts that continuation and resumes it through DispatchHelper with a boxed
 * unit value. If starting throws, the failure is first passed to this object as a failed result
 * and then rethrown, so the caller still sees the exception.
 */
package app;

import o.NullChecks;

final class DeferredResultStream extends CoroutineBase {
    private final ContinuationType<UnitType> deferred;

    public DeferredResultStream(ScopeContext context, TwoArgFunction<? super Scope, ? super ContinuationType<? super UnitType>, ? extends Object> block) {
        super(context, false);
        this.deferred = CoroutineFactory.createUnintercepted(block, this, this);
    }

    @Override
    protected final void onStart() {
        ContinuationType<UnitType> continuation = this.deferred;
        ContinuationType<UnitType> completion = this;
        try {
            ContinuationType intercepted = CoroutineFactory.intercepted(continuation);
            ResultType.Companion companion = ResultType.COMPANION;
            DispatchHelper.resumeCancellableWith(intercepted, ResultType.box(UnitType.INSTANCE));
        } catch (Throwable th) {
            ResultType.Companion companion2 = ResultType.COMPANION;
            NullChecks.checkParameter((Object) th, "");
            completion.resumeWith(ResultType.box(new ResultType.Failure(th)));
            throw th;
        }
    }
}
