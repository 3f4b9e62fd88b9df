/*
 * Closed range of comparable values that also checks value order, membership and emptiness.
 */
package o;

public interface ComparableRange<T extends Comparable<? super T>> extends kotlin.ranges.ClosedRange<T> {
   boolean isOrdered(T first, T second);

   boolean contains(T value);

   @Override
   boolean isEmpty();
}
