/*
 * Keeps two kinds of failure apart: the parameter checks throw NullPointerException, and the
 * expression checks throw IllegalStateException. The aliases only forward to one of these, so
 * their messages stay identical.
 */
package internal;

/**
 * Null checks on parameters and on values the SDK code gets back from other code. A null parameter
 * throws NullPointerException, a null value IllegalStateException, naming what was null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    /**
     * The one check whose NullPointerException carries no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    /**
     * Null-safe equality: null equals only null; otherwise first's equals decides, so the argument
     * order matters if equals is not symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Two nulls are equal; otherwise both must be set and hold the same float. */
    public static boolean areFloatsEqual(Float first, Float second) {
        // Compares primitive floats, so NaN never equals NaN and 0.0f equals -0.0f, unlike
        // Float.equals.
        return first == null ? second == null : second != null && first.floatValue() == second.floatValue();
    }
}
