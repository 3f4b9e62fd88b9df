/*
 * On each event, fetches the task from the holder's reference and, if it is still there, runs its
 * refresh on the task's executor.
 */
package o;

public final class PromptRefreshListener implements EventSource.Listener {
   public final PromptTask.Holder holder;

   public PromptRefreshListener(PromptTask.Holder holder) {
      this.holder = holder;
   }

   @Override
   public final void onEvent(ICoreDelegate delegate) {
      // A cleared reference yields null, and the event is then ignored.
      PromptTask task = (PromptTask)this.holder.taskRef.get();
      if (task != null) {
         task.executor.execute(() -> {
            task.refresh();
         });
      }

   }
}
