/*
 * Two-argument functional predicate that returns a boolean for a pair of values.
 */
package o;

@FunctionalInterface
public interface SafeParcelWriter<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
