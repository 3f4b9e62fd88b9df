/*
 * An immutable generic pair with public final fields, so readers use first and second directly.
 */
package o;

/**
 * Two values held together, as Translations and MapUtils build and read them: the first is a map key,
 * the second its value.
 */
public final class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
