/*
 * Holds a key-to-item map, a set of markers and a dirty flag as public mutable state, plus a
 * comparator that orders string/float pairs by descending float value.
 */
package o;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SpacingRegistry {
    public final Map<String, RegistryItem> itemsByKey = new HashMap<>();
    public final Set<Marker> entries = new SmallArraySet<>();
    public boolean dirty = false;

    // Orders pairs by their float value, largest first
    private final Comparator<ValuePair<String, Float>> spacingComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            ValuePair left = (ValuePair) o1;
            ValuePair right = (ValuePair) o2;
            float p1 = ((Float) left.second).floatValue();
            float p2 = ((Float) right.second).floatValue();
            // With left 2.0 and right 5.0, p2 > p1 returns 1, so 5.0 sorts first; equal values
            // compare as 0.
            return p2 > p1 ? 1 : (p1 > p2 ? -1 : 0);
        }
    };

    public SpacingRegistry() {
    }

    public interface Marker {

    }


}
