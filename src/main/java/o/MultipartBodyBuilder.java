/*
 * Finds where a key falls among the sorted keys of an IntKeyedArray, using a binary search.
 */
package o;

public final class MultipartBodyBuilder {
    private static int binarySearch(int[] iArr, int i, int i2, int i3) {
        PointMode.checkNotNull(iArr, "");
        i3--;
        while (i2 <= i3) {
            int i4 = (i2 + i3) >>> 1;
            int i5 = iArr[i4];
            if (i5 < i) {
                i2 = i4 + 1;
            } else if (i5 <= i) {
                return i4;
            } else {
                i3 = i4 - 1;
            }
        }
        return -i2 - 1;
    }

    public static final int findInsertionPoint(IntKeyedArray array, int i) {
        PointMode.checkNotNull(array, "");
        int binarySearch = binarySearch(array.keys, i + 1, 0, array.values.length);
        // Returns the first index whose key exceeds i. With keys {2,5,9} and i=4, the search for 5
        // returns 1. With i=5, the search for 6 misses with low at 2 and gives -3, and ~(-3) is 2.
        return binarySearch < 0 ? ~binarySearch : binarySearch;
    }
}
