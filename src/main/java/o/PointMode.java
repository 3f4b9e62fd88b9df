/*
 * Non-instantiable holder of static null checks: it inherits those of Checks and adds three that
 * forward to Kotlin's intrinsics.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code, as Checks (whose members it has), plus the names only its callers use:
 * a null parameter or a null value returned by a call throws NullPointerException naming it.
 */
public final class PointMode extends Checks {
    private PointMode() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The same parameter null check as checkNotNull, under another name.
     */
    public static void getCentere0LSkKk(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Checks a value an expression returned; a null throws naming the expression text.
     */
    public static void createTranslationAppearAnimator(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
