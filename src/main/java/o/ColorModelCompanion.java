/*
 * Supplies a string from StringSource.INSTANCE as a ValueFactory: get calls fetchValue, which
 * calls provideValue. Along the way the two static counters are rewritten, and their parities
 * steer the branches taken. Instead of handing on a null, provideValue throws
 * NullPointerException.
 */
package o;

public final class ColorModelCompanion implements ValueFactory<String> {
   // counters that only decide which branches below are taken
   private static int primaryState = 1;
   private static int secondaryState;

   @Override
   public final Object get() {
      int unused = 2 % 2;
      // Each update takes the sum modulo 128, so the counters, which start at 1 and 0 and only
      // grow by positive steps, stay between 0 and 127.
      int next = primaryState + 91;
      secondaryState = next % 128;
      String value;
      if (next % 2 != 0) {
         value = fetchValue();
         int trap = 71 / 0;
      } else {
         value = fetchValue();
      }

      int following = secondaryState + 83;
      primaryState = following % 128;
      if (following % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return value;
   }

   private static String fetchValue() {
      int unused = 2 % 2;
      int next = secondaryState + 99;
      primaryState = next % 128;
      int parity = next % 2;
      String value = provideValue();
      int following = primaryState + 33;
      secondaryState = following % 128;
      int followingParity = following % 2;
      return value;
   }

   public static String provideValue() {
      int unused = 2 % 2;
      String value = StringSource.INSTANCE.getValue();
      // This check is the only point where a missing source value stops the chain.
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }

      int state = ColorModelCompanion.primaryState;
      int next = state + 59;
      secondaryState = next % 128;
      if (next % 2 != 0) {
         int trap = 79 / 0;
      }

      String castValue = (String)value;
      int following = state + 59;
      secondaryState = following % 128;
      if (following % 2 != 0) {
         int trap = 59 / 0;
      }

      return value;
   }
}
