/*
 * Static helpers for sorted primitive arrays: shared empty arrays, rounding of growth sizes,
 * null-tolerant equality, and binary searches over a prefix.
 */
package o;

public final class SortedArrays {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Rounds the byte size i*4 up to the smallest 2^k-12 for k from 4 to 31, then converts back to
     * elements; for example, 6 gives 24 bytes, which rounds to 52 and returns 13.
     */
    public static int idealIntArraySize(int i) {
        int i2;
        int i3 = i << 2;
        int i4 = 4;
        while (true) {
            if (i4 >= 32) {
                i2 = i3;
                break;
            }
            int i5 = 1 << i4;
            int i6 = i5 - 12;
            if (i3 <= i6) {
                i2 = i6;
                break;
            }
            i4++;
        }
        return i2 / 4;
    }

    /**
     * Same rounding for 8-byte elements: 3 gives 24 bytes, which rounds to 52 and returns 6.
     */
    public static int idealLongArraySize(int i) {
        int i2;
        int i3 = i << 3;
        int i4 = 4;
        while (true) {
            if (i4 >= 32) {
                i2 = i3;
                break;
            }
            int i5 = 1 << i4;
            int i6 = i5 - 12;
            if (i3 <= i6) {
                i2 = i6;
                break;
            }
            i4++;
        }
        return i2 / 8;
    }

    public static boolean equal(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Searches only indices 0 to i-1, which must be in ascending order; the unsigned shift keeps
     * the midpoint right even if the sum overflows.
     */
    static int binarySearchInts(int[] iArr, int i, int i2) {
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 > i2) {
                i3 = i5 - 1;
            } else {
                return i5;
            }
        }
        // A miss returns the complement of the insertion point; for example, 5 in {1,3,7} returns
        // ~2, which is -3.
        return ~i4;
    }

    public static int binarySearchLongs(long[] jArr, int i, long j) {
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 > j) {
                i2 = i4 - 1;
            } else {
                return i4;
            }
        }
        return ~i3;
    }
}
