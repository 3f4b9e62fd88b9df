/*
 * Resolves a key to a typed lookup, reports its bounds, and can be ordered against other
 * descriptors.
 */
package o;

public interface Descriptor<T> extends Comparable<Descriptor<?>> {
    Lookup<T> resolve(Key key);

    Bounds bounds();
}
