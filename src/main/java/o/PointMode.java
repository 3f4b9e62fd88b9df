package o;

/**
 * Null checks of the compiled Kotlin code, as NullChecks: a null parameter throws
 * NullPointerException, a null value returned by a call IllegalStateException.
 */
public final class PointMode {
    private PointMode() {
    }

    public static void checkNotNull(Object value, String name) {
        NullChecks.checkParameter(value, name);
    }

    public static void getCentere0LSkKk(Object value, String name) {
        NullChecks.checkParameter(value, name);
    }

    public static void createTranslationAppearAnimator(Object value, String expression) {
        NullChecks.checkExpressionValue(value, expression);
    }
}
