/*
 * Generic interface whose single method supplies a value of type T.
 */
package app;

public interface ValueSupplier<T> {
    T supply();
}
