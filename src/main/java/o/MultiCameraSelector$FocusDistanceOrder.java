/*
 * Orders camera candidates by minimum focus distance, largest first, because the second argument's
 * value is compared against the first's. Candidates with a null distance sort after every non-null
 * one.
 */
package o;

import java.util.Comparator;

public final class MultiCameraSelector$FocusDistanceOrder<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = ((CameraCandidate) obj2).characteristics.minFocusDistance;
        Float f = ((CameraCandidate) obj).characteristics.minFocusDistance;
        if (comparable == f) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (f == null) {
            return 1;
        }
        return comparable.compareTo(f);
    }
}
