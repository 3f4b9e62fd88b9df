package o;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils extends MapSupport {
    public static final <K, V> Map<K, V> emptyMap() {
        EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
        NullChecks.checkNotNullValue(emptyMap, "");
        return (Map) emptyMap;
    }

    /**
     * Empty input returns the shared read-only empty map; otherwise a LinkedHashMap keeps
     * insertion order, and a later duplicate key overwrites the earlier value.
     */
    public static final <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        if (pairs.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapFunctions.mapCapacity(pairs.length));
            NullChecks.checkNotNullParameter(pairs, "");
            NullChecks.checkNotNullParameter(linkedHashMap, "");
            MapFunctions.putAll(linkedHashMap, pairs);
            return linkedHashMap;
        }
        EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
        NullChecks.checkNotNullValue(emptyMap, "");
        return (Map) emptyMap;
    }

    /**
     * Always returns a new mutable map, even for no pairs, unlike mapOf.
     */
    public static final <K, V> Map<K, V> linkedMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapFunctions.mapCapacity(pairs.length));
        MapFunctions.putAll(linkedHashMap, pairs);
        return linkedHashMap;
    }

    /**
     * Order is not kept; duplicate keys keep the last value.
     */
    public static final <K, V> HashMap<K, V> hashMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        HashMap<K, V> hashMap = new HashMap<>(MapFunctions.mapCapacity(pairs.length));
        MapFunctions.putAll((Map) hashMap, pairs);
        return hashMap;
    }

    /**
     * Maps with a default answer through getImplicitDefault. Otherwise a null value counts as
     * present only if the key exists, so a stored null is returned and an absent key throws.
     */
    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(map, "");
        if (map instanceof MapWithDefault) {
            return (V) ((MapWithDefault) map).getImplicitDefault();
        }
        V v = map.get(k);
        if (v == null && !map.containsKey(k)) {
            throw new NoSuchElementException("Key " + ((Object) k) + " is missing in the map.");
        }
        return v;
    }

    /**
     * Pairs are put in array order, so a repeated key ends with its last value.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(pairs, "");
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(iterable, "");
        for (KeyValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.first, pair.second);
        }
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, ItemSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(sequence, "");
        Iterator<? extends KeyValuePair<? extends K, ? extends V>> it = sequence.iterator();
        while (it.hasNext()) {
            KeyValuePair<? extends K, ? extends V> next = it.next();
            map.put(next.first, next.second);
        }
    }

    /**
     * Collections are sized up front: 0 gives the shared empty map, 1 an immutable singleton, more
     * a LinkedHashMap. Other iterables are filled first and then shrunk by optimizeReadOnlyMap.
     */
    public static final <K, V> Map<K, V> toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
                NullChecks.checkNotNullValue(emptyMap, "");
                return (Map<K, V>) emptyMap;
            } else if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapFunctions.mapCapacity(collection.size()));
                NullChecks.checkNotNullParameter(iterable, "");
                NullChecks.checkNotNullParameter(linkedHashMap, "");
                MapFunctions.putAll(linkedHashMap, iterable);
                return linkedHashMap;
            } else {
                // A List is read by index; other collections take the iterator's first item.
                KeyValuePair pair = (KeyValuePair) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                NullChecks.checkNotNullParameter(pair, "");
                Map singletonMap = Collections.singletonMap(pair.first, pair.second);
                NullChecks.checkNotNullResult(singletonMap, "");
                return singletonMap;
            }
        } else {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            NullChecks.checkNotNullParameter(iterable, "");
            NullChecks.checkNotNullParameter(linkedHashMap2, "");
            MapFunctions.putAll(linkedHashMap2, iterable);
            return MapFunctions.optimizeReadOnlyMap(linkedHashMap2);
        }
    }

    /**
     * Same size split as the iterable version: empty, singleton, or ordered map.
     */
    public static final <K, V> Map<K, V> toMap(KeyValuePair<? extends K, ? extends V>[] pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        int length = pairs.length;
        if (length == 0) {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            NullChecks.checkNotNullValue(emptyMap, "");
            return (Map<K, V>) emptyMap;
        } else if (length != 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapFunctions.mapCapacity(pairs.length));
            NullChecks.checkNotNullParameter(pairs, "");
            NullChecks.checkNotNullParameter(linkedHashMap, "");
            MapFunctions.putAll(linkedHashMap, pairs);
            return linkedHashMap;
        } else {
            KeyValuePair<? extends K, ? extends V> pair = pairs[0];
            NullChecks.checkNotNullParameter(pair, "");
            Map<K, V> singletonMap = Collections.singletonMap(pair.first, pair.second);
            NullChecks.checkNotNullResult(singletonMap, "");
            return singletonMap;
        }
    }

    /**
     * The result is a copy or shared empty map, never the argument itself, so later changes to the
     * source do not show.
     */
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        int size = map.size();
        if (size == 0) {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            NullChecks.checkNotNullValue(emptyMap, "");
            return (Map<K, V>) emptyMap;
        } else if (size != 1) {
            NullChecks.checkNotNullParameter(map, "");
            return new LinkedHashMap(map);
        } else {
            return MapFunctions.toSingletonMap(map);
        }
    }

    /**
     * Always a fresh mutable copy in the source map's iteration order, even when empty.
     */
    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        return new LinkedHashMap(map);
    }

    /**
     * Maps of two or more entries are returned as is, not copied; smaller ones are swapped for the
     * empty or singleton form.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        int size = map.size();
        if (size != 0) {
            return size != 1 ? (Map<K, V>) map : MapFunctions.toSingletonMap(map);
        }
        EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
        NullChecks.checkNotNullValue(emptyMap, "");
        return (Map) emptyMap;
    }
}
