package o;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Static array helpers; each checks its array arguments with Checks before use.
 */
public class ArrayUtils extends ArrayUtilsBase {
    public static final <T> List<T> asList(T[] array) {
        Checks.checkParameter(array, "");
        // Arrays.asList returns a fixed-size view backed by array, so writes show through both
        // ways and add or remove throws.
        List<T> asList = Arrays.asList(array);
        Checks.checkValue(asList, "");
        return asList;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static Object[] copyIntoDefault(Object[] objArr, Object[] objArr2, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = objArr.length;
        }
        Checks.checkParameter(objArr, "");
        Checks.checkParameter(objArr2, "");
        // Copies the half-open range [i2, i3) to objArr2 starting at i; for example i2=2, i3=5,
        // i=1 writes source 2..4 to destination 1..3.
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
        return objArr2;
    }

    /**
     * Copies i3 - i2 elements, so i3 smaller than i2 gives a negative length and System.arraycopy
     * throws.
     */
    public static final <T> T[] copyInto(T[] tArr, T[] tArr2, int i, int i2, int i3) {
        Checks.checkParameter(tArr, "");
        Checks.checkParameter(tArr2, "");
        System.arraycopy(tArr, i2, tArr2, i, i3 - i2);
        return tArr2;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static int[] copyIntoDefault(int[] iArr, int[] iArr2, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = iArr.length;
        }
        Checks.checkParameter(iArr, "");
        Checks.checkParameter(iArr2, "");
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
        return iArr2;
    }

    public static final int[] copyInto(int[] iArr, int[] iArr2, int i, int i2, int i3) {
        Checks.checkParameter(iArr, "");
        Checks.checkParameter(iArr2, "");
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
        return iArr2;
    }

    public static final long[] copyInto(long[] jArr, long[] jArr2, int i, int i2, int i3) {
        Checks.checkParameter(jArr, "");
        Checks.checkParameter(jArr2, "");
        System.arraycopy(jArr, i2, jArr2, i, i3 - i2);
        return jArr2;
    }

    // Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
    public static float[] copyIntoDefault(float[] fArr, float[] fArr2, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = fArr.length;
        }
        Checks.checkParameter(fArr, "");
        Checks.checkParameter(fArr2, "");
        System.arraycopy(fArr, i2, fArr2, i, i3 - i2);
        return fArr2;
    }

    public static final float[] copyInto(float[] fArr, float[] fArr2, int i, int i2, int i3) {
        Checks.checkParameter(fArr, "");
        Checks.checkParameter(fArr2, "");
        System.arraycopy(fArr, i2, fArr2, i, i3 - i2);
        return fArr2;
    }

    public static final char[] copyInto(char[] cArr, char[] cArr2, int i, int i2, int i3) {
        Checks.checkParameter(cArr, "");
        Checks.checkParameter(cArr2, "");
        System.arraycopy(cArr, i2, cArr2, i, i3 - i2);
        return cArr2;
    }

    public static final <T> T[] copyOfRange(T[] tArr, int i, int i2) {
        Checks.checkParameter(tArr, "");
        ArraySupport.checkRangeEnd(i2, tArr.length);
        T[] copyOfRange = Arrays.copyOfRange(tArr, i, i2);
        Checks.checkValue(copyOfRange, "");
        return copyOfRange;
    }

    public static void fillDefault(Object[] objArr, Object obj, int i, int i2, int i3, Object obj2) {
        int length = objArr.length;
        Checks.checkParameter(objArr, "");
        Arrays.fill(objArr, 0, length, obj);
    }

    public static final <T> void fill(T[] tArr, T t, int i, int i2) {
        Checks.checkParameter(tArr, "");
        Arrays.fill(tArr, i, i2, t);
    }

    // Bit 4 of the mask selects the default end index.
    public static void fillDefault(int[] iArr, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 4) != 0) {
            i3 = iArr.length;
        }
        Checks.checkParameter(iArr, "");
        Arrays.fill(iArr, 0, i3, i);
    }

    public static final void fill(int[] iArr, int i, int i2, int i3) {
        Checks.checkParameter(iArr, "");
        Arrays.fill(iArr, i2, i3, i);
    }

    public static void fillDefault(float[] fArr, float f, int i, int i2, int i3, Object obj) {
        int length = fArr.length;
        Checks.checkParameter(fArr, "");
        Arrays.fill(fArr, 0, length, f);
    }

    /**
     * Returns a new array one longer than element with t last; the input is left unchanged.
     * Arrays.copyOf keeps the runtime component type, so the cast holds.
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
     * Concatenates a then b into a new array; lengths 3 and 2 give 5, with b at indices 3..4. A
     * length sum past Integer.MAX_VALUE turns negative and Arrays.copyOf throws.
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
     * Same concatenation as above for int arrays; neither input is modified.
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

    public static final <T> void sort(T[] tArr) {
        Checks.checkParameter(tArr, "");
        // Arrays of length 0 or 1 are already sorted, so Arrays.sort is skipped; otherwise the
        // elements must be mutually Comparable.
        if (tArr.length > 1) {
            Arrays.sort(tArr);
        }
    }

    public static final <T> void sort(T[] tArr, Comparator<? super T> comparator, int i, int i2) {
        Checks.checkParameter(tArr, "");
        Checks.checkParameter(comparator, "");
        Arrays.sort(tArr, i, i2, comparator);
    }
}
