/*
 * apply may throw any checked exception, which the caller must handle.
 */
package o;

/**
 * Maps each value of a stream to another value.
 */
public interface StreamFunction<T, R> {
    R apply(T value) throws Exception;
}
