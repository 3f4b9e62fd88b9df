/*
 * Reads this class's assertion status once, when the class loads, and keeps it.
 */
package o;

/**
 * Whether the internal assertions of the coroutine helpers run: they do when Java assertions are
 * enabled for this package (-ea), as the library's own debug flag reads it.
 */
public final class ColorSpace {
    /**
     * desiredAssertionStatus reflects the -ea setting at initialisation; changing it later does
     * not change this value.
     */
    private static final boolean ASSERTIONS_ENABLED = ColorSpace.class.desiredAssertionStatus();

    private ColorSpace() {
    }

    public static boolean assertionsEnabled() {
        return ASSERTIONS_ENABLED;
    }
}
