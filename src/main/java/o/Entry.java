/*
 * Immutable key and value pair in final public fields. No equals or hashCode is declared, so two
 * entries compare by identity.
 */
package o;

/**
 * A key and its value, as the text tables (AppStrings) list them.
 */
public final class Entry<K, V> {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
