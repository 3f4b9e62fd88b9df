/*
 * Answers EmojiCompat's question of whether a character range can be drawn. It copies the range
 * into a reused per-thread buffer and asks PaintCompat whether a TextPaint with a fixed text size
 * has a glyph for that string.
 */
package o;

import android.text.TextPaint;
import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat;

final class GlyphChecker implements EmojiCompat.GlyphChecker {
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal();
    private final TextPaint paint;

    GlyphChecker() {
        TextPaint textPaint = new TextPaint();
        paint = textPaint;
        textPaint.setTextSize(10.0F);
    }

    @Override
    public final boolean hasGlyph(CharSequence text, int start, int end, int sdkLevel) {
        // Copies the range into a per-thread builder that is reused between calls
        ThreadLocal<StringBuilder> threadLocal = builderCache;
        if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
        }
        StringBuilder sb = threadLocal.get();
        // Resetting the length is needed because the builder still holds text from the previous
        // call on the same thread.
        sb.setLength(0);
        // An empty range, where start equals end, passes an empty string to PaintCompat.
        while (start < end) {
            sb.append(text.charAt(start));
            start++;
        }
        return PaintCompat.hasGlyph(paint, sb.toString());
    }
}
