/*
 * Singleton comparator that orders objects by their natural Comparable order; reversed() returns
 * Collections.reverseOrder() instead of wrapping this instance.
 */
package o;

import java.util.Comparator;
import java.util.Collections;

final class Internal implements Comparator {
    public static final Internal INSTANCE = new Internal();

    private Internal() {
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) Collections.reverseOrder();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments are cast to Comparable first, so a non-Comparable argument throws
        // ClassCastException before either PointMode call runs.
        Comparable comparable1 = (Comparable) o1;
        Comparable comparable2 = (Comparable) o2;
        PointMode.getCentere0LSkKk(comparable1, "");
        PointMode.getCentere0LSkKk(comparable2, "");
        return comparable1.compareTo(comparable2);
    }
}
