/*
 * Non-instantiable static bridge from a Java array to Kotlin's read-only listOf, keeping the
 * items' order.
 */
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The read-only list of the given items in their order, as the kotlin stdlib makes it (Translations calls it).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
