/*
 * Minimal container contract: add, take, clear and check for emptiness.
 */
package o;

public interface ItemStore<T> {
    boolean add(T t);

    void clear();

    boolean isEmpty();

    T take();
}
