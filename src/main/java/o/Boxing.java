/*
 * Wraps boolean, int, long and float values in their object types; the long case allocates a fresh
 * Long on every call.
 */
package o;

public final class Boxing {
    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Integer boxInt(int i) {
        return Integer.valueOf(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }

    public static final Float boxFloat(float f) {
        return Float.valueOf(f);
    }
}
