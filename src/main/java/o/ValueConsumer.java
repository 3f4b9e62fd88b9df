/*
 * Callback that accepts a single value of type T.
 */
package o;

public interface ValueConsumer<T> {
   void accept(T value);
}
