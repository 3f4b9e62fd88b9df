/*
 * Wraps an Android Handler as an Executor, so tasks run on the handler's thread.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class AutoValue_EventInternal {
   public static Executor createExecutor(Handler handler) {
      return new HandlerExecutor(handler);
   }

   static class HandlerExecutor implements Executor {
      private final Handler handler;

      HandlerExecutor(Handler handler) {
         this.handler = handler;
      }

      @Override
      public void execute(Runnable runnable) {
         // Handler.post returns false when its looper is quitting; the task is then reported as
         // rejected instead of being dropped silently.
         if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
         }
      }
   }
}
