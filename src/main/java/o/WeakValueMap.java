/*
 * Maps string keys to TrackedValue objects held through WeakEntryRef references made by a factory,
 * so a stored value can disappear once its reference is cleared. Reads skip cleared references;
 * put, putAll, remove, size and isEmpty also run purgeCollected to drop them from the backing
 * HashMap, while get, containsKey, keySet and the snapshot views do not purge.
 */
package o;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WeakValueMap implements Map {
    /**
     * A present key may still map to a cleared reference until purgeCollected runs.
     */
    private final HashMap<String, WeakEntryRef> refs;
    private final WeakEntryRef.Factory refFactory;

    /**
     * Returns the value just stored, not the one it replaced, and purges cleared entries after
     * storing.
     */
    @Override
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        TrackedValue trackedValue = (TrackedValue) obj2;
        refs.put(str, refFactory.create(trackedValue));
        purgeCollected();
        return trackedValue;
    }

    /**
     * The factory decides how each value is wrapped; the public constructor wraps each in a plain
     * WeakEntryRef.
     */
    private WeakValueMap(WeakEntryRef.Factory factory) {
        this.refs = new HashMap<>();
        this.refFactory = factory;
    }

    public WeakValueMap() {
        this(new WeakEntryRef.Factory() {
            @Override
            public final WeakEntryRef create(TrackedValue trackedValue) {
                return new WeakEntryRef(trackedValue);
            }
        });
    }

    @Override
    public final void clear() {
        refs.clear();
    }

    /**
     * A key counts only while its reference still yields a value.
     */
    @Override
    public final boolean containsKey(Object obj) {
        if (refs.containsKey(obj)) {
            Reference reference = (Reference) refs.get(obj);
            if ((reference != null ? (TrackedValue) reference.get() : null) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by getId equality, so a different object with the same id counts; an argument that
     * is not a TrackedValue never matches.
     */
    @Override
    public final boolean containsValue(Object obj) {
        Iterator<WeakEntryRef> it = refs.values().iterator();
        while (it.hasNext()) {
            TrackedValue trackedValue = ((WeakEntryRef) it.next()).get();
            if ((obj instanceof TrackedValue) && trackedValue != null && trackedValue.getId() == ((TrackedValue) obj).getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<String, TrackedValue>> entrySet() {
        HashSet hashSet = new HashSet();
        for (Map.Entry<String, WeakEntryRef> entry : refs.entrySet()) {
            Reference value = entry.getValue();
            if (value.get() != null) {
                // Each entry holds the tracked value itself; the returned set is a
                // snapshot, and changing it does not touch this map.
                hashSet.add(new AbstractMap.SimpleEntry<String, TrackedValue>(entry.getKey(), (TrackedValue) value.get()));
            }
        }
        return hashSet;
    }

    @Override
    public final boolean isEmpty() {
        purgeCollected();
        return refs.isEmpty();
    }

    /**
     * Returns the backing key set itself without purging, so it can list keys whose values were
     * collected, and removing from it removes entries from this map.
     */
    @Override
    public final Set<String> keySet() {
        return refs.keySet();
    }

    /**
     * Wraps each entry through the factory as put does, purging after every entry.
     */
    @Override
    public final void putAll(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            TrackedValue trackedValue = (TrackedValue) entry.getValue();
            refs.put(str, refFactory.create(trackedValue));
            purgeCollected();
        }
    }

    /**
     * Purging first means the count covers only entries whose values were still reachable at that
     * moment.
     */
    @Override
    public final int size() {
        purgeCollected();
        return refs.size();
    }

    @Override
    public final Collection<TrackedValue> values() {
        ArrayList arrayList = new ArrayList();
        Iterator<WeakEntryRef> it = refs.values().iterator();
        while (it.hasNext()) {
            Reference reference = (Reference) it.next();
            if (reference.get() != null) {
                arrayList.add((TrackedValue) reference.get());
            }
        }
        return arrayList;
    }

    // Drops entries whose referents have been garbage collected.
    private void purgeCollected() {
        Iterator<Map.Entry<String, WeakEntryRef>> it = refs.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().get() == null) {
                it.remove();
            }
        }
    }

    /**
     * Does not purge; a cleared reference yields null exactly as a missing key does.
     */
    @Override
    public final Object get(Object obj) {
        TrackedValue trackedValue;
        Reference reference = (Reference) refs.get(obj);
        if (reference != null) {
            trackedValue = (TrackedValue) reference.get();
        } else {
            trackedValue = null;
        }
        if (trackedValue == null) {
            return null;
        }
        return trackedValue;
    }

    /**
     * Returns null both for a missing key and for a key whose value had already been collected.
     */
    @Override
    public final Object remove(Object obj) {
        WeakEntryRef remove = refs.remove(obj);
        purgeCollected();
        if (remove == null) {
            return null;
        }
        return (TrackedValue) remove.get();
    }
}
