package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

/**
 * Takes all drawing and outline data from the shared state. Alpha and colour filter calls are
 * accepted but have no effect.
 */
final class ProxyDrawable extends Drawable {
    final DrawableState state;

    public ProxyDrawable(DrawableState crossFadeState) {
        this.state = crossFadeState;
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
        return 0;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        // When this flag is set, only fastDistinctBy is drawn and the other layers are skipped.
        if (state.drawImageRectHPBpro0_3) {
            if (state.fastDistinctBy != null) {
                state.fastDistinctBy.draw(canvas);
            }
            return;
        }
        if (state.getKeyMap != null) {
            state.getKeyMap.draw(canvas);
        }
        // Drawn after getKeyMap, so it lands on top. It needs both a non-null layer and the
        // enabled flag.
        if (state.getCentere0LSkKk_3 != null && state.createTranslationAppearAnimator) {
            state.getCentere0LSkKk_3.draw(canvas);
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        if (state.drawImageRectHPBpro0_3) {
            if (state.fastDistinctBy != null) {
                OutlineHelper.applyOutline(state.fastDistinctBy, outline);
            }
            return;
        }
        // The outline comes from getKeyMap alone; the upper layer never contributes.
        if (state.getKeyMap != null) {
            OutlineHelper.applyOutline(state.getKeyMap, outline);
        }
    }

    static class OutlineHelper {
        public static void applyOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
