/*
 * An ItemStore that also offers trimming down to a given size.
 */
package o;

public interface BoundedItemStore<T> extends ItemStore<T> {
    int trimToSize(int i);
}
