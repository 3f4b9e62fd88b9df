/*
 * Provider of T that redeclares get, so it can be used wherever javax.inject.Provider is expected.
 */
package o;

public interface ValueSupplier<T> extends javax.inject.Provider<T> {
    T get();
}
