/*
 * Single-method contract for supplying a value of type T on demand.
 */
package o;

public interface Getter<T> {
    T get();
}
