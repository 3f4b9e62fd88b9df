/*
 * Result callback for surface setup. On success it records the SurfaceResult and its SurfaceTask
 * on the holder's SessionTracker, then posts a ResultDispatch carrying both listeners on the task.
 * On failure it fails the task's completer with a cancellation error instead.
 */
package o;

public final class SessionCallback implements ResultCallback {
   final ConfigHolder holder;
   final SurfaceTask adapter;
   final ResultListener spacing;
   final ResultListener spacingAlt;

   public SessionCallback(ConfigHolder holder, SurfaceTask adapter, ResultListener spacing, ResultListener spacingAlt) {
      this.holder = holder;
      this.adapter = adapter;
      this.spacing = spacing;
      this.spacingAlt = spacingAlt;
   }

   @Override
   public final void onSuccess(Object value) {
      // The cast expects a SurfaceResult; any other value type throws ClassCastException.
      SurfaceResult result = (SurfaceResult)value;
      this.holder.session.setResult(result);
      this.holder.session.setRequest(this.adapter);
      // The direct executor may run the dispatch on the calling thread; the tracker has already
      // been updated by then.
      this.adapter.post(CallbackExecutors.direct(), new ResultDispatch(result, this.spacing, this.spacingAlt));
   }

   @Override
   public final void onFailure(Throwable error) {
      this.adapter.completer.fail(new SurfaceErrors.CancelledException("Surface request will not complete."));
   }
}
