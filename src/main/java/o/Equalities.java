/*
 * Supplies a shared PairPredicate that compares two values with Objects.equals, which also handles
 * nulls, and a check that an int is above zero.
 */
package o;

import java.util.Objects;

public final class Equalities {
    private static PairPredicate<Object, Object> INSTANCE = new EqualsPredicate();

    static final class EqualsPredicate implements PairPredicate<Object, Object> {
        @Override // o.PairPredicate
        public final boolean test(Object obj, Object obj2) {
            return Objects.equals(obj, obj2);
        }
    }

    public static <T> PairPredicate<T, T> instance() {
        // The cast is unchecked; it holds for any T because the predicate accepts any Object.
        return (PairPredicate<T, T>) INSTANCE;
    }

    public static int checkPositive(int i, String str) {
        if (i > 0) {
            return i;
        }
        // For example, checkPositive(0, "count") throws with "count > 0 required but it was 0".
        throw new IllegalArgumentException(str + " > 0 required but it was " + i);
    }
}
