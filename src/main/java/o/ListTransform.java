/*
 * Turns a list of FilterItem into another list. All implementations share one sentinel FilterKey.
 */
package o;

import java.util.List;

public interface ListTransform {
    /**
     * The key wraps a fresh Object, so it cannot equal one built from any other value.
     */
    FilterKey sentinel = FilterKey.of(new Object());

    default FilterKey getSentinel() {
        return sentinel;
    }

    List<FilterItem> transform(List<FilterItem> list);
}
