/*
 * Wraps another candidate comparator and uses its result unless it reports a tie. A tie is broken
 * by aecModeRange in ascending order, so the smaller compensation span sorts first. The span is
 * autoboxed from an int, so a tie ends at the identity check or at compareTo.
 */
package o;

import java.util.Comparator;

public final class MultiCameraSelector$ThenAecOrder<T> implements Comparator {
    private Comparator delegate;

    public MultiCameraSelector$ThenAecOrder(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        Comparable comparable = ((CameraCandidate) obj).characteristics.aecModeRange;
        Integer num = ((CameraCandidate) obj2).characteristics.aecModeRange;
        if (comparable == num) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (num == null) {
            return 1;
        }
        return comparable.compareTo(num);
    }
}
