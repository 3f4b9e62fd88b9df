/*
 * Wraps a string-keyed ArrayMap of parameters, created empty or as a copy of another map, and
 * accepts single entries or whole maps.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;

public final class ParameterMap extends MapBase {
    private ParameterMap(Map<String, Object> map) {
        super(map);
    }

    public static ParameterMap empty() {
        return new ParameterMap(new ArrayMap<>());
    }

    public static ParameterMap copyOf(MapBase mapBase) {
        // Copying into a new map means later puts on either map leave the other unchanged, though
        // the values themselves are shared.
        Map<String, Object> map = new ArrayMap<>();
        for (String str : mapBase.keys()) {
            map.put(str, mapBase.get(str));
        }
        return new ParameterMap(map);
    }

    public final void put(String str, Object obj) {
        this.map.put(str, obj);
    }

    public final void putAll(MapBase mapBase) {
        if (this.map == null || mapBase.map == null) {
            return;
        }
        this.map.putAll(mapBase.map);
    }
}
