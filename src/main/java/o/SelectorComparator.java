package o;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Orders objects by a sequence of selector functions, comparing the Comparable values each one
 * picks out in turn.
 */
public final class SelectorComparator implements Comparator {
   private Function1[] selectors;

   public SelectorComparator(Function1[] selectors) {
      this.selectors = selectors;
   }

   @Override
   public final int compare(Object first, Object second) {
      Function1[] selectors = this.selectors;
      PointMode.checkNotNull(selectors, "");
      int count = selectors.length;

      // first selector giving unequal values decides; nulls sort first
      for(int index = 0; index < count; ++index) {
         Function1 selector = selectors[index];
         Comparable firstValue = (Comparable)selector.invoke(first);
         Comparable secondValue = (Comparable)selector.invoke(second);
         int result;
         // Reference-equal values, including two nulls, count as equal and pass on to the next
         // selector. For example, with selectors for age and then name, ages 30 and 30 fall
         // through to the name, where a null name sorts before "Ann".
         if (firstValue == secondValue) {
            result = 0;
         } else if (firstValue == null) {
            result = -1;
         } else if (secondValue == null) {
            result = 1;
         } else {
            result = firstValue.compareTo(secondValue);
         }

         if (result != 0) {
            return result;
         }
      }

      // With no selectors, or when every selector gives equal values, the two objects compare as
      // equal.
      return 0;
   }
}
