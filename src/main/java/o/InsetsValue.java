/*
 * Immutable four-sided inset value, built from raw ints, a Rect, platform Insets, or as the
 * per-side maximum of two values. Every factory returns the shared ZERO instance when all four
 * sides are zero, so zero insets never allocate a new object. equals still compares the fields
 * rather than relying on that sharing.
 */
package o;

import android.graphics.Insets;
import android.graphics.Rect;

public final class InsetsValue {
   public static final InsetsValue ZERO = new InsetsValue(0, 0, 0, 0);
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   private InsetsValue(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public static InsetsValue of(int left, int top, int right, int bottom) {
      // Example: of(0, 0, 0, 0) returns ZERO itself, while of(0, 8, 0, 0) allocates a new value
      // with top 8.
      return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new InsetsValue(left, top, right, bottom);
   }

   public static InsetsValue fromRect(Rect rect) {
      int left = rect.left;
      int top = rect.top;
      int right = rect.right;
      int bottom = rect.bottom;
      return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new InsetsValue(left, top, right, bottom);
   }

   /**
    * Each side is taken independently, so the max of (4, 0, 0, 2) and (1, 6, 0, 0) is (4, 6, 0,
    * 2). Both arguments must be non-null.
    */
   public static InsetsValue max(InsetsValue first, InsetsValue second) {
      int left = Math.max(first.left, second.left);
      int top = Math.max(first.top, second.top);
      int right = Math.max(first.right, second.right);
      int bottom = Math.max(first.bottom, second.bottom);
      return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new InsetsValue(left, top, right, bottom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Uses a getClass match rather than instanceof; since the class is final, the two tests
      // behave the same here.
      if (other != null && this.getClass() == other.getClass()) {
         InsetsValue insets = (InsetsValue)other;
         if (this.bottom != insets.bottom) {
            return false;
         }
         if (this.left != insets.left) {
            return false;
         }
         if (this.right != insets.right) {
            return false;
         }
         return this.top == insets.top;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in left, top, right, bottom order with multiplier 31, consistent with
      // equals over the same four fields.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      return new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top)
            .append(", right=").append(this.right).append(", bottom=").append(this.bottom).append('}').toString();
   }

   public static InsetsValue fromInsets(Insets insets) {
      int left = insets.left;
      int top = insets.top;
      int right = insets.right;
      int bottom = insets.bottom;
      return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new InsetsValue(left, top, right, bottom);
   }

   /**
    * Converts four ints into platform Insets, a class available from API level 29.
    */
   public static class Api29Impl {
      public static Insets of(int left, int top, int right, int bottom) {
         return Insets.of(left, top, right, bottom);
      }
   }
}
