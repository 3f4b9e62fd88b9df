/*
 * Wraps the array in a read-only list view. Arrays.asList is backed by the array, so later writes
 * to the array still show in the list.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FaqListFactory {
    private FaqListFactory() {
    }

    public static List<FaqItem> of(FaqItem[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
