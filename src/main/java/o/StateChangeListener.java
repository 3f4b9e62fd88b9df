/*
 * A lifecycle observer that waits for a target state, then runs a block and resumes a continuation
 * with its outcome, or cancels the continuation if ON_DESTROY arrives first. All four fields must
 * be set before it is registered on job. Each path removes the observer before resuming, so it
 * completes at most once; other events are ignored.
 */
package o;

public final class StateChangeListener implements StateListener {
    Resumable continuation;

    BlockFunction block;

    ComponentLifecycle job;

    ComponentLifecycle.State key;

    @Override
    public final void onStateChanged(ComponentOwner owner, ComponentLifecycle.Event event) {
        Checks.checkNotNull(owner, "");
        Checks.checkNotNull(event, "");
        ComponentLifecycle.Event.Companion eventCompanion = ComponentLifecycle.Event.Companion;
        // Only the one event that upTo maps from key triggers the block.
        if (event == ComponentLifecycle.Event.Companion.upTo(this.key)) {
            this.job.removeObserver((ObserverRegistration) this);
            Resumable continuation = this.continuation;
            BlockFunction unwrap = this.block;
            Object object;
            try {
                ResultHelper.Companion resultCompanion = ResultHelper.Companion;
                // An exception from the block becomes a failure result rather than escaping
                // onStateChanged.
                object = ResultHelper.of(unwrap.invoke());
            } catch (Throwable th) {
                ResultHelper.Companion resultCompanion1 = ResultHelper.Companion;
                Checks.checkNotNull((Object) th, "");
                object = ResultHelper.of(new ResultHelper.Failure(th));
            }
            continuation.resumeWith(object);
        } else if (event == ComponentLifecycle.Event.ON_DESTROY) {
            this.job.removeObserver((ObserverRegistration) this);
            // The destroy path requires the continuation to be a CancellableResumable, or the cast
            // throws.
            CancellableResumable continuation2 = (CancellableResumable) this.continuation;
            ResultHelper.Companion resultCompanion2 = ResultHelper.Companion;
            CoroutineCancellation coroutineCancellation = new CoroutineCancellation();
            Checks.checkNotNull((Object) coroutineCancellation, "");
            continuation2.resumeWith(ResultHelper.of(new ResultHelper.Failure(coroutineCancellation)));
        }
    }
}
