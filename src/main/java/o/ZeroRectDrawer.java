/*
 * A UPSService1 that draws nothing and reports zero bounds: drawContent is empty, and reset zeroes
 * the rectangle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class ZeroRectDrawer extends UPSService1 {
    ZeroRectDrawer(getAtEK5gGoQ owner, LoggingConstants constants) {
        super(owner, constants);
    }

    @Override
    final void drawContent(Canvas canvas, android.graphics.Matrix matrix, int i) {
    }

    // Always reports an empty rectangle after the base computation.
    @Override
    public final void reset(RectF rectF, android.graphics.Matrix matrix, boolean applyParents) {
        // super runs first, so any other work it does still happens before its result in rectF is
        // overwritten.
        super.reset(rectF, matrix, applyParents);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
