/*
 * Draws a text label over a translucent box whose size comes from measuring the text with an
 * outline paint set to the same text size.
 */
package app;

import android.graphics.Canvas;

public final class LabelPainter {
    private final android.graphics.Paint outlinePaint;
    private final android.graphics.Paint textPaint = new android.graphics.Paint();
    private final float textSize;

    public LabelPainter(float size) {
        // The byte argument only selects the private constructor.
        this(size, (byte) 0);
    }

    public final void drawLabel(Canvas canvas, float x, float y, String text, android.graphics.Paint paint) {
        // Width and height come from outlinePaint, while the text itself is drawn with textPaint.
        float measureText = this.outlinePaint.measureText(text);
        float textSize = this.outlinePaint.getTextSize();
        android.graphics.Paint fillPaint = new android.graphics.Paint(paint);
        fillPaint.setStyle(android.graphics.Paint.Style.FILL);
        fillPaint.setAlpha(190);
        // For example, size 40 and a measured width of 123.7 give a box from (x, y - 40) to (x +
        // 123, y), with both extents truncated to int. It is filled with a copy of the caller's
        // paint at alpha 190, so the caller's paint is left unchanged.
        canvas.drawRect(x, y - ((float) ((int) textSize)), x + ((float) ((int) measureText)), y, fillPaint);
        // The baseline is raised by a tenth of the text size, which is 4 pixels for size 40.
        canvas.drawText(text, x, y - (int) (textSize / 10.0f), this.textPaint);
    }

    private LabelPainter(float size, byte b) {
        this.textPaint.setTextSize(size);
        this.textPaint.setColor(-16777216);
        this.textPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.textPaint.setAntiAlias(false);
        this.textPaint.setAlpha(255);
        this.outlinePaint = new android.graphics.Paint();
        this.outlinePaint.setTextSize(size);
        this.outlinePaint.setColor(-16777216);
        this.outlinePaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        // The stroke width is an eighth of the text size, which is 5 for size 40.
        this.outlinePaint.setStrokeWidth(size / 8.0f);
        this.outlinePaint.setAntiAlias(false);
        this.outlinePaint.setAlpha(255);
        this.textSize = size;
    }
}
