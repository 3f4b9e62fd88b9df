/*
 * Static array helpers that wrap an array as a list, copy or fill an index range, append one
 * element or join two arrays, and sort. Every method passes its array arguments to
 * Checks.checkParameter and then delegates to java.util.Arrays or System.arraycopy. Methods that
 * build a new array or list pass it to Checks.checkValue before returning it. The copyIntoDefault
 * and fillDefault variants take a bit mask that replaces chosen index arguments with defaults (0
 * or an array length). They then do the same work as the matching plain overload.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ArrayUtils extends ArrayUtilsBase {
    /**
     * Arrays.asList gives a fixed-size list backed by the array: set writes through to the array,
     * and add or remove throw UnsupportedOperationException.
     */
    public static final <T> List<T> asList(T[] array) {
        Checks.checkParameter(array, "");
        List<T> asList = Arrays.asList(array);
        Checks.checkValue(asList, "");
        return asList;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        // For example, mask 14 (2|4|8) copies all of source into destination from index 0, while
        // mask 0 uses every explicit argument unchanged.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        // Copies the half-open range [startIndex, endIndex) to destination starting at
        // destinationOffset; for example startIndex=2, endIndex=5, destinationOffset=1 writes
        // source 2..4 to destination 1..3.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        // The destination passed in is filled in place and returned, so calls can be chained.
        return destination;
    }

    /**
     * Copies endIndex - startIndex elements, so endIndex smaller than startIndex gives a negative
     * length and System.arraycopy throws.
     */
    public static final <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        // System.arraycopy checks bounds before writing, so a range outside either array throws
        // IndexOutOfBoundsException and leaves destination untouched. An element that can't be
        // stored in destination's component type raises ArrayStoreException, possibly after a
        // partial copy.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static int[] copyIntoDefault(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        // For example, with mask 8, startIndex 3 and a source of length 10, endIndex becomes 10
        // and seven elements are copied.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Same contract as the generic copyInto: endIndex - startIndex ints are copied, and a range
     * outside either array throws before anything is written.
     */
    public static final int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static float[] copyIntoDefault(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object unused) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Char counterpart of copyInto, with the same half-open range and bounds behavior.
     */
    public static final char[] copyInto(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Arrays.copyOfRange returns a new array of toIndex - fromIndex elements with the same
     * component type; for example, fromIndex 1 and toIndex 4 give three elements. It throws
     * IllegalArgumentException when fromIndex exceeds toIndex.
     */
    public static final <T> T[] copyOfRange(T[] array, int fromIndex, int toIndex) {
        Checks.checkParameter(array, "");
        ArraySupport.checkRangeEnd(toIndex, array.length);
        T[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        Checks.checkValue(copyOfRange, "");
        return copyOfRange;
    }

    /**
     * Bit 2 of the mask selects start index 0 and bit 4 selects end index array.length, so mask 6
     * fills the whole array with element.
     */
    public static void fillDefault(Object[] array, Object element, int fromIndex, int toIndex, int mask, Object unused) {
        int length = array.length;
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = length;
        }
        Checks.checkParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /**
     * Fills the half-open range [fromIndex, toIndex), and equal indices fill nothing. An element
     * that doesn't fit the array's runtime component type raises ArrayStoreException.
     */
    public static final <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
        Checks.checkParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    // Bit 2 of the mask selects the default start index, bit 4 the default end index.
    public static void fillDefault(int[] array, int element, int fromIndex, int toIndex, int mask, Object unused) {
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        Checks.checkParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static final void fill(int[] array, int element, int fromIndex, int toIndex) {
        Checks.checkParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /**
     * Same bit meanings as the Object variant: bit 2 gives start 0, bit 4 gives end at length.
     */
    public static void fillDefault(float[] array, float element, int fromIndex, int toIndex, int mask, Object unused) {
        int length = array.length;
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = length;
        }
        Checks.checkParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /**
     * Builds a new array one longer than the input with t in the last slot, leaving the input
     * unchanged. Arrays.copyOf keeps the runtime component type, so [a, b] plus c gives [a, b, c]
     * of the same array class.
     */
    public static final <T> T[] plus(T[] element, T t) {
        Checks.checkParameter(element, "");
        int length = element.length;
        T[] result = (T[]) Arrays.copyOf(element, length + 1);
        result[length] = t;
        Checks.checkValue(result, "");
        return result;
    }

    public static final int[] plus(int[] element, int i) {
        Checks.checkParameter(element, "");
        int length = element.length;
        int[] result = Arrays.copyOf(element, length + 1);
        result[length] = i;
        Checks.checkValue(result, "");
        return result;
    }

    /**
     * Joins into a new array of length a.length + b.length: a is copied first by Arrays.copyOf,
     * then b lands at offset a.length. For example, lengths 2 and 3 give 5, with b at indices 2 to
     * 4. The component type comes from a, so an element of b that can't be stored there raises
     * ArrayStoreException.
     */
    public static final <T> T[] plus(T[] a, T[] b) {
        Checks.checkParameter(a, "");
        Checks.checkParameter(b, "");
        int length = a.length;
        int length2 = b.length;
        T[] result = (T[]) Arrays.copyOf(a, length + length2);
        System.arraycopy(b, 0, result, length, length2);
        Checks.checkValue(result, "");
        return result;
    }

    /**
     * The primitive overloads below use the same two-step copy. A combined length beyond int range
     * wraps negative, and Arrays.copyOf then throws NegativeArraySizeException.
     */
    public static final int[] plus(int[] a, int[] b) {
        Checks.checkParameter(a, "");
        Checks.checkParameter(b, "");
        int length = a.length;
        int length2 = b.length;
        int[] result = Arrays.copyOf(a, length + length2);
        System.arraycopy(b, 0, result, length, length2);
        Checks.checkValue(result, "");
        return result;
    }

    public static final long[] plus(long[] a, long[] b) {
        Checks.checkParameter(a, "");
        Checks.checkParameter(b, "");
        int length = a.length;
        int length2 = b.length;
        long[] result = Arrays.copyOf(a, length + length2);
        System.arraycopy(b, 0, result, length, length2);
        Checks.checkValue(result, "");
        return result;
    }

    public static final float[] plus(float[] a, float[] b) {
        Checks.checkParameter(a, "");
        Checks.checkParameter(b, "");
        int length = a.length;
        int length2 = b.length;
        float[] result = Arrays.copyOf(a, length + length2);
        System.arraycopy(b, 0, result, length, length2);
        Checks.checkValue(result, "");
        return result;
    }

    public static final boolean[] plus(boolean[] a, boolean[] b) {
        Checks.checkParameter(a, "");
        Checks.checkParameter(b, "");
        int length = a.length;
        int length2 = b.length;
        boolean[] result = Arrays.copyOf(a, length + length2);
        System.arraycopy(b, 0, result, length, length2);
        Checks.checkValue(result, "");
        return result;
    }

    /**
     * Arrays.sort on objects is stable and needs mutually Comparable elements, otherwise it throws
     * ClassCastException. Arrays of length 0 or 1 skip the call.
     */
    public static final <T> void sort(T[] array) {
        Checks.checkParameter(array, "");
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }

    /**
     * Stably sorts only [fromIndex, toIndex) by the comparator; fromIndex greater than toIndex
     * throws IllegalArgumentException.
     */
    public static final <T> void sort(T[] array, Comparator<? super T> comparator, int fromIndex, int toIndex) {
        Checks.checkParameter(array, "");
        Checks.checkParameter(comparator, "");
        Arrays.sort(array, fromIndex, toIndex, comparator);
    }
}
