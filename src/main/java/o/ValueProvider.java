/*
 * Supplies the String from ValueModule.provideValue through a chain from get to readValue to
 * resolveValue, rejecting null with a NullPointerException that names the @Provides rule. Along
 * the way each method rewrites the two shared static ints, counter and index, from each other
 * modulo 128. Each branch then depends on the parity of those values, so the path taken depends on
 * earlier calls in the same process.
 */
package o;

public final class ValueProvider implements ValueFactory<String> {
   /**
    * Starts at 1; with that value, get computes 1 + 113 = 114 and stores 114 in index.
    */
   private static int counter = 1;
   private static int index;

   @Override
   public final String get() {
      int base = 2 % 2;
      int next = counter + 113;
      index = next % 128;
      int parity = next % 2;
      String value = readValue();
      parity = counter + 33;
      index = parity % 128;
      parity %= 2;
      return value;
   }

   private static String readValue() {
      int base = 2 % 2;
      int next = counter + 13;
      index = next % 128;
      if (next % 2 != 0) {
         resolveValue();
         throw null;
      }

      String value = resolveValue();
      next = index + 47;
      counter = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return value;
   }

   public static String resolveValue() {
      int base = 2 % 2;
      int next = counter + 59;
      index = next % 128;
      provided: {
         String value;
         if (next % 2 != 0) {
            value = ValueModule.INSTANCE.provideValue();
            int trap = 45 / 0;
            if (value == null) {
               break provided;
            }
         } else {
            value = ValueModule.INSTANCE.provideValue();
            if (value == null) {
               break provided;
            }
         }

         int current = counter;
         int step = current + 9;
         index = step % 128;
         int parity = step % 2;
         int secondStep = current + 123;
         index = secondStep % 128;
         if (secondStep % 2 != 0) {
            throw null;
         }

         return value;
      }

      // Reached only when provideValue returned null on either branch.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
   }
}
