/*
 * Small set factories: an immutable one-element set and a TreeSet built from varargs in natural
 * order.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import kotlin.collections.ArraysKt;

public class SetUtils {
    public static final <T> Set<T> singleton(T element) {
        Set<T> set = Collections.singleton(element);
        PointMode.checkNotNullValue(set, "");
        return set;
    }

    public static final <T> TreeSet<T> sortedSetOf(T... elements) {
        PointMode.checkNotNull(elements, "");
        // toCollection adds each element to the given TreeSet and returns it, so the cast holds.
        // Duplicates collapse, and elements must be mutually Comparable.
        return (TreeSet) ArraysKt.toCollection(elements, new TreeSet());
    }
}
