/*
 * Static helpers that build, copy and convert maps and pairs. The converters branch on size: zero
 * entries give the shared EmptyReadOnlyMap, one entry gives a singleton map, and more give a
 * LinkedHashMap that keeps insertion order, filled through MapFunctions.putAll. linkedMapOf,
 * hashMapOf and toMutableMap always return a fresh map instead. Singleton results from
 * Collections.singletonMap reject writes.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public class MapUtils extends MapsBase
{
    /**
     * Turns map entries into Pair objects in iteration order: an empty map gives the shared
     * EmptyList, one entry a singleton list, and more an ArrayList presized to the map size; e.g.
     * {a=1, b=2} gives [(a,1), (b,2)].
     */
    public static final <K, V> List<Pair<K, V>> toList(final Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter((Object)map, "");
        if (map.size() == 0) {
            return (List)EmptyList.INSTANCE;
        }
        final Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return (List)EmptyList.INSTANCE;
        }
        final Map.Entry entry = (Map.Entry)iterator.next();
        if (!iterator.hasNext()) {
            final List singletonList = Collections.singletonList(new Pair((K)entry.getKey(), (V)entry.getValue()));
            Intrinsics.checkNotNullExpressionValue(singletonList, "");
            return (List<Pair<K, V>>)singletonList;
        }
        // The first entry is already consumed, so it is added before the loop, which then takes
        // each remaining entry.
        final ArrayList<Pair<K, V>> list = new ArrayList<Pair<K, V>>(map.size());
        list.add((Pair<K, V>)new Pair((K)entry.getKey(), (V)entry.getValue()));
        do {
            final Map.Entry<K, V> entry2 = (Map.Entry<K, V>)iterator.next();
            list.add((Pair<K, V>)new Pair((K)entry2.getKey(), (V)entry2.getValue()));
        } while (iterator.hasNext());
        return list;
    }
    
    /**
     * Passes the map's entry set itself to IterableSequence; no entries are read here.
     */
    public static final <K, V> Sequence<Map.Entry<K, V>> asSequence(final Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter((Object)map, "");
        final Iterable entries = map.entrySet();
        Intrinsics.checkNotNullParameter((Object)entries, "");
        return (Sequence<Map.Entry<K, V>>)new IterableSequence(entries);
    }

    public static final <K, V> Map<K, V> emptyMap() {
        EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
        NullChecks.checkNotNullValue(emptyMap, "");
        return (Map) emptyMap;
    }

    /**
     * With no pairs this returns the shared empty map; otherwise a LinkedHashMap sized by
     * MapFunctions.mapCapacity(pairs.length) and filled in pair order.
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
     * Unlike mapOf, this always builds a new LinkedHashMap, even for zero pairs.
     */
    public static final <K, V> Map<K, V> linkedMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapFunctions.mapCapacity(pairs.length));
        MapFunctions.putAll(linkedHashMap, pairs);
        return linkedHashMap;
    }

    public static final <K, V> HashMap<K, V> hashMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkNotNullParameter(pairs, "");
        HashMap<K, V> hashMap = new HashMap<>(MapFunctions.mapCapacity(pairs.length));
        MapFunctions.putAll((Map) hashMap, pairs);
        return hashMap;
    }

    /**
     * A MapWithDefault answers through getImplicitDefault. Otherwise a null from get counts as
     * found only when containsKey confirms the key; e.g. {x=null} returns null for x, while a
     * missing y throws NoSuchElementException.
     */
    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(map, "");
        if (map instanceof MapWithDefault) {
            return (V) ((MapWithDefault) map).getImplicitDefault(k);
        }
        V v = map.get(k);
        if (v == null && !map.containsKey(k)) {
            throw new NoSuchElementException("Key " + ((Object) k) + " is missing in the map.");
        }
        return v;
    }

    /**
     * Each pair is put in array order, so when two pairs share a key the later value wins; e.g.
     * [(k,1), (k,2)] leaves k=2.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(pairs, "");
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Same overwrite rule as the array form, fed from an iterable.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(iterable, "");
        for (KeyValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Same rule again, driven by one pass over the sequence's iterator.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> map, Sequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(sequence, "");
        Iterator<? extends KeyValuePair<? extends K, ? extends V>> it = sequence.iterator();
        while (it.hasNext()) {
            KeyValuePair<? extends K, ? extends V> next = it.next();
            map.put(next.first, next.second);
        }
    }

    /**
     * Collections are dispatched by size without iterating first; a one-element List is read with
     * get(0) rather than through an iterator.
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
                KeyValuePair pair = (KeyValuePair) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                NullChecks.checkNotNullParameter(pair, "");
                Map singletonMap = Collections.singletonMap(pair.first, pair.second);
                NullChecks.checkNotNullResult(singletonMap, "");
                return singletonMap;
            }
        } else {
            // The size is unknown here, so everything is collected into a LinkedHashMap first and
            // then handed to MapFunctions.optimizeReadOnlyMap.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            NullChecks.checkNotNullParameter(iterable, "");
            NullChecks.checkNotNullParameter(linkedHashMap2, "");
            MapFunctions.putAll(linkedHashMap2, iterable);
            return MapFunctions.optimizeReadOnlyMap(linkedHashMap2);
        }
    }

    /**
     * Same size dispatch as the collection form, applied to an array of pairs.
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
     * Two or more entries are copied into a new LinkedHashMap, so later changes to the source do
     * not show through.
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
     * Always a new LinkedHashMap copy, whatever the size.
     */
    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        return new LinkedHashMap(map);
    }

    /**
     * Two or more entries return the given map itself, not a copy; only the zero and one entry
     * cases are replaced.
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
