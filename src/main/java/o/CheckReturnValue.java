/*
 * Abstract dispatcher base whose scheduleTimeout passes delayed blocks to the
 * DefaultScheduler.get() instance; subclasses supply getImmediate.
 */
package o;

public abstract class CheckReturnValue extends TaskDispatcher implements TextMotionLinearity {
   private CheckReturnValue() {
   }

   @Override
   public CancellableHandle scheduleTimeout(long delay, Runnable block, TaskContext context) {
      return DefaultScheduler.get().scheduleTimeout(delay, block, context);
   }

   public CheckReturnValue(byte unused) {
      this();
   }

   public abstract CheckReturnValue getImmediate();
}
