/*
 * test may throw any checked exception; false drops the value.
 */
package o;

/**
 * A test on each value of a stream; true lets the value through.
 */
public interface StreamPredicate<T> {
    boolean test(T value) throws Exception;
}
