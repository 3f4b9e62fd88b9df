/*
 * Gathers many alias names for Kotlin's Intrinsics checks in one class, so callers under any of
 * these names get exactly the exceptions and messages of Intrinsics. There are three families:
 * parameter checks name the null parameter, expression checks name the null expression, and the
 * uninitialized-property calls always throw. requirePositive is the only check written out here,
 * and the only one that returns its input.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and argument checks that the compiled Kotlin and Rx code calls, under the names its callers use:
 * a null parameter or value throws NullPointerException naming it, an unset lateinit property
 * UninitializedPropertyAccessException, a size that is not positive IllegalArgumentException.
 */
public class Checks {
    /**
     * Protected, so the class can be subclassed but not constructed from outside its package or
     * subclasses.
     */
    protected Checks() {
    }

    /**
     * Two nulls are equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * message becomes the text of the NullPointerException.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Behaves exactly like the single-argument checkNotNull.
     */
    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The thrown NullPointerException names the parameter, as in Kotlin's own parameter checks.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The thrown NullPointerException names the expression that gave null, for example a platform
     * call's result.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property; it never returns
     * normally.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Zero fails as well as negatives: 0 with the name "size" gives "size > 0 required but it was
     * 0". A value of 5 returns 5, so the call can sit inside an expression.
     */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
