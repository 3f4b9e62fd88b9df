/*
 * Orders camera candidates by fallbackId in ascending string order. A null fallbackId sorts before
 * any non-null one, and two nulls compare equal.
 */
package o;

import java.util.Comparator;

public final class MultiCameraSelector$IdOrder<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = ((CameraCandidate) obj).fallbackId;
        String str = ((CameraCandidate) obj2).fallbackId;
        if (comparable == str) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (str == null) {
            return 1;
        }
        return comparable.compareTo(str);
    }
}
