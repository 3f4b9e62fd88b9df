/*
 * Makes rounded-corner copies of bitmaps by drawing the source through a shader.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers of the SDK's result screen.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Returns a new bitmap of the same size whose corners are cut round with the given radius in
     * pixels; the corners outside the radius are transparent.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        // ARGB_8888 has an alpha channel, so the pixels outside the rounded rectangle stay
        // transparent.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never comes into play because the rectangle is exactly the bitmap's size; the
        // shader places each source pixel at its own coordinates.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A radius of 0 gives a square copy. Only the new bitmap is drawn on; the source is left
        // as it was.
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return rounded;
    }
}
