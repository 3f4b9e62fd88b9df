/*
 * Reads and writes relative start and end margins on MarginLayoutParams. Each static method
 * forwards to MarginImpl, which calls the platform method directly with no version check.
 */
package o;

import android.view.ViewGroup;

public final class MarginCompat {
    /**
     * This returns the stored relative start margin, not the left or right value it resolves to.
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return MarginImpl.getMarginStart(marginLayoutParams);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return MarginImpl.getMarginEnd(marginLayoutParams);
    }

    /**
     * The value is a relative margin; the platform maps it to left or right by the layout
     * direction when the layout is resolved.
     */
    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        MarginImpl.setMarginStart(marginLayoutParams, i);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        MarginImpl.setMarginEnd(marginLayoutParams, i);
    }

    /**
     * These platform methods have existed since API level 17, so callers must run on that level or
     * later.
     */
    static class MarginImpl {
        static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginStart();
        }

        static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginEnd();
        }

        static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
            marginLayoutParams.setMarginStart(i);
        }

        static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
            marginLayoutParams.setMarginEnd(i);
        }
    }
}
