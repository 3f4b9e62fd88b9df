/*
 * Unlike StreamPredicate, test declares no checked exception.
 */
package o;

/**
 * A test on one value (UnsupportedCondition).
 */
public interface ValueCondition<T> {
    boolean test(T t);
}
