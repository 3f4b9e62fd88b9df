/*
 * Non-instantiable static factory for a KeyValuePair whose first value is the key and second the
 * value.
 */
package o;

/**
 * Makes the key and value pairs that MapUtils.mapOf takes (Translations calls it).
 */
public final class PairUtils {
    private PairUtils() {
    }

    public static <A, B> KeyValuePair<A, B> pairOf(A first, B second) {
        return new KeyValuePair<>(first, second);
    }
}
