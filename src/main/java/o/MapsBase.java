/*
 * Static forwarders to Kotlin's map helpers, for Java callers.
 */
package o;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The JVM part under MapUtils: the map sizing and the singleton copy, as the kotlin stdlib does them.
 */
public class MapsBase {
    /**
     * Kotlin's initial HashMap capacity for holding expectedSize entries without rehashing.
     */
    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }
}
