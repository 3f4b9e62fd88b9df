/*
 * Functional interface with one method that turns a T into an R.
 */
package o;

@FunctionalInterface
public interface Transformer<T, R> {

    R transform(T t);
}
