/*
 * Turns Entry varargs into a mutable LinkedHashMap that keeps insertion order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryUtils {
    private EntryUtils() {
    }

    /**
     * A map of the entries in their order; a later entry with the same key replaces the earlier value.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Entry<? extends K, ? extends V>... entries) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Entry<? extends K, ? extends V> entry : entries) {
            // A repeated key keeps its first position but takes the later value: (a,1),(b,2),(a,3)
            // gives {a=3, b=2}. An empty call gives an empty map.
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
