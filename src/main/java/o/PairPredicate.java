/*
 * A two-argument boolean test, with a separate type for each side.
 */
package o;

/**
 * A test on two values; Equalities hands out the one that compares them with Objects.equals.
 */
public interface PairPredicate<T1, T2> {
    boolean test(T1 first, T2 second);
}
