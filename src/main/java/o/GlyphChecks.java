/*
 * Reports whether a Paint can render a given string by delegating to Paint.hasGlyph through a
 * nested helper class.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import androidx.core.util.Pair;

public final class GlyphChecks {
    public static boolean hasGlyph(Paint paint, String string) {
        return PaintGlyphs.hasGlyph(paint, string);
    }

    private static final ThreadLocal<Pair<Rect, Rect>> cache = new ThreadLocal<>();

    static class PaintGlyphs {

        static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
