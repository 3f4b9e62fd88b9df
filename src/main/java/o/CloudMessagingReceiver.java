/*
 * Value holder that pairs a result with the callback to run on cancellation. It gives value-based
 * equals and hashCode and a toString labelled CompletedWithCancellation. Two instances are equal
 * when both fields match through PointMode.areEqual.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudMessagingReceiver {
   public final Function1<Throwable, Unit> onCancellation;
   private Object result;

   public CloudMessagingReceiver(Object result, Function1<? super Throwable, Unit> onCancellation) {
      this.result = result;
      this.onCancellation = (Function1)onCancellation;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; otherwise a non-instance or any field mismatch
      // returns false.
      if (this != other) {
         if (!(other instanceof CloudMessagingReceiver)) {
            return false;
         }

         CloudMessagingReceiver receiver = (CloudMessagingReceiver)other;
         if (!PointMode.areEqual(this.result, receiver.result)) {
            return false;
         }

         if (!PointMode.areEqual(this.onCancellation, receiver.onCancellation)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      // A null result contributes 0, but onCancellation is hashed with no null check. For example,
      // a result hash of 5 and a callback hash of 7 give 5*31+7 = 162.
      int hash = 0;
      if (result != null) {
         hash = result.hashCode();
      }

      return hash * 31 + this.onCancellation.hashCode();
   }

   @Override
   public final String toString() {
      Object result = this.result;
      Function1 onCancellation = this.onCancellation;
      StringBuilder builder = new StringBuilder("CompletedWithCancellation(result=");
      builder.append(result);
      builder.append(", onCancellation=");
      builder.append(onCancellation);
      builder.append(')');
      return builder.toString();
   }
}
