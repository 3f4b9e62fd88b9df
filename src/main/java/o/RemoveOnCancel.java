/*
 * Cancellation handler that removes the wrapped node, whether it is invoked as a function or
 * through onCancel; the cause is never used.
 */
package o;

public final class RemoveOnCancel extends CancelHandler {

   private final RemovableNode node;


   public RemoveOnCancel(RemovableNode jobState) {
      this.node = jobState;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument is cast to Throwable but otherwise unused, and UnitValue.INSTANCE is returned
      // as the function result.
      Throwable it = (Throwable)arg;

      this.node.remove();
      return UnitValue.INSTANCE;
   }

   @Override
   public final void onCancel(Throwable cause) {
      this.node.remove();
   }

   @Override
   public final String toString() {
      // Renders as RemoveOnCancel[ followed by the node's string form and ].
      StringBuilder builder = new StringBuilder("RemoveOnCancel[");

      builder.append(this.node);
      builder.append(']');
      return builder.toString();
   }
}
