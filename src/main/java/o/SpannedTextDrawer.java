/*
 * Draws one glyph in place of its text range. It builds a paint from the other character styles
 * over the range, fills the paint's background color, optionally overlays a highlight rectangle,
 * and then draws the glyph's two chars in the glyph font's typeface. The typeface and the color
 * and style changes are restored on whichever paint was used.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class SpannedTextDrawer extends GlyphReplacementSpan {
    /**
     * Shared by all instances and created once, lazily. Its color is read from settings only at
     * creation, so later changes to the highlight color never reach it.
     */
    private static Paint fillPaint;
    /**
     * Per-instance scratch paint that is reused across draws and reset from the incoming paint
     * each time.
     */
    private TextPaint cachedPaint;

    public SpannedTextDrawer(GlyphEntry glyph) {
        super(glyph);
    }

    @Override // o.GlyphReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint = null;
        CharacterStyle[] characterStyleArr = null;
        if (charSequence instanceof Spanned) {
            characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
        }
        // A merged paint is built only when spans other than this one cover the range. If this
        // span is the only one, the incoming paint is used directly, provided it is a TextPaint.
        if (characterStyleArr != null && characterStyleArr.length != 0
                && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
            TextPaint textPaint2 = this.cachedPaint;
            if (textPaint2 == null) {
                this.cachedPaint = new TextPaint();
                textPaint2 = this.cachedPaint;
            }
            // Copying the incoming paint first stops state from an earlier draw's merge from
            // carrying over.
            textPaint2.set(paint);
            // apply the draw state of the other spans, leaving out metric-affecting ones
            for (int i6 = 0; i6 < characterStyleArr.length; i6++) {
                if (!(characterStyleArr[i6] instanceof MetricAffectingSpan)) {
                    characterStyleArr[i6].updateDrawState(textPaint2);
                }
            }
            textPaint = textPaint2;
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A nonzero bgColor is filled as a rectangle from top i3 to bottom i5 across the glyph
        // width. The color and style are put back afterwards, so the glyph text is drawn with the
        // original values.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f3 = f + getWidth();
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f3, i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        if (GlyphSettings.getInstance().isHighlightEnabled()) {
            float f4 = f + getWidth();
            if (fillPaint == null) {
                fillPaint = new TextPaint();
                fillPaint.setColor(GlyphSettings.getInstance().getHighlightColor());
                fillPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawRect(f, i3, f4, i5, fillPaint);
        }
        GlyphEntry glyph = getGlyph();
        Paint paint3 = paint;
        if (textPaint != null) {
            paint3 = textPaint;
        }
        Typeface typeface = glyph.font.typeface;
        Typeface typeface2 = paint3.getTypeface();
        // The glyph font's typeface is swapped in only for this draw, because paint3 may be the
        // caller's own paint, and the previous typeface is restored after drawing.
        paint3.setTypeface(typeface);
        // each glyph takes two chars in the font's char array
        canvas.drawText(glyph.font.chars, glyph.index << 1, 2, f, i4, paint3);
        paint3.setTypeface(typeface2);
    }
}
