/*
 * Holds schedule entries and passes dispatch requests to an app set, allowing dispatch only from
 * the main thread.
 */
package o;

import android.os.Looper;

import java.util.List;

public final class AutoValue_SchedulerConfig {
   private final AppSet appSet;
   final List<ScheduleEntry> entries;

   public AutoValue_SchedulerConfig(List<ScheduleEntry> entries, AppSet appSet) {
      this.entries = entries;
      this.appSet = appSet;
   }

   final void dispatchOnMainThread(OffsetCompanion companion) {
      boolean onMainThread;
      // Compares the main looper's thread with the current one; a call from any other thread
      // throws IllegalStateException before anything is dispatched.
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
         onMainThread = false;
      } else {
         onMainThread = true;
      }

      if (!onMainThread) {
         throw new IllegalStateException("Not in application's main thread");
      } else {
         this.appSet.dispatch(companion);
      }
   }
}
