/*
 * Static shortcut that builds an Entry, with the type arguments inferred from the arguments.
 */
package o;

public final class EntryFactory {
    private EntryFactory() {
    }

    public static <K, V> Entry<K, V> of(K key, V value) {
        return new Entry<>(key, value);
    }
}
