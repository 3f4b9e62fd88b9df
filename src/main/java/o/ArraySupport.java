/*
 * Two small static array checks, with no state.
 */
package o;

/**
 * Array helpers that ArrayUtils and ByteArrayList call: the end check of a range copy, and the
 * first index of a byte.
 */
public final class ArraySupport {
    private ArraySupport() {
    }

    public static void checkRangeEnd(int toIndex, int size) {
        // Only the upper end is checked: a toIndex equal to size passes, since the end of a range
        // is exclusive.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static int indexOf(byte[] array, byte element) {
        // Linear scan in which the first match wins; {5, 7, 7} with 7 gives 1.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        // Returns −1 when the byte is absent, including for an empty array.
        return -1;
    }
}
