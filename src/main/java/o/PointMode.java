package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code, as NullChecks: a null parameter or a null value returned
 * by a call throws NullPointerException naming it.
 */
public final class PointMode {
    private PointMode() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void getCentere0LSkKk(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void createTranslationAppearAnimator(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
