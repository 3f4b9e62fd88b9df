/*
 * Builds a kotlin Pair from two values.
 */
package o;

import kotlin.Pair;

public final class PolicyFactory {
    public static final <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
}
