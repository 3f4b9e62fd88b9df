package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapUtils extends MapsBase
{
    /**
     * Empty maps give EmptyList.INSTANCE and a single entry gives an unmodifiable singletonList.
     * Otherwise the result is an ArrayList in the map's iteration order.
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
        // Presized to map.size(). The first entry was already consumed from the iterator, so it is
        // added before the loop.
        final ArrayList<Pair<K, V>> list = new ArrayList<Pair<K, V>>(map.size());
        list.add((Pair<K, V>)new Pair((K)entry.getKey(), (V)entry.getValue()));
        do {
            final Map.Entry<K, V> entry2 = (Map.Entry<K, V>)iterator.next();
            list.add((Pair<K, V>)new Pair((K)entry2.getKey(), (V)entry2.getValue()));
        } while (iterator.hasNext());
        return list;
    }
    
    /**
     * Wraps the map's entry set view rather than a copy taken here.
     */
    public static final <K, V> Sequence<Map.Entry<K, V>> asSequence(final Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter((Object)map, "");
        final Iterable entries = map.entrySet();
        Intrinsics.checkNotNullParameter((Object)entries, "");
        return (Sequence<Map.Entry<K, V>>)new IterableSequence(entries);
    }
}
