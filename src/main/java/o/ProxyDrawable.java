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
        // When this flag is set, only singleDrawable is drawn and the other layers are skipped.
        if (state.singleLayer) {
            if (state.singleDrawable != null) {
                state.singleDrawable.draw(canvas);
            }
            return;
        }
        if (state.baseDrawable != null) {
            state.baseDrawable.draw(canvas);
        }
        // Drawn after baseDrawable, so it lands on top. It needs both a non-null layer and the
        // enabled flag.
        if (state.overlayDrawable != null && state.overlayEnabled) {
            state.overlayDrawable.draw(canvas);
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        if (state.singleLayer) {
            if (state.singleDrawable != null) {
                OutlineHelper.applyOutline(state.singleDrawable, outline);
            }
            return;
        }
        // The outline comes from baseDrawable alone; the upper layer never contributes.
        if (state.baseDrawable != null) {
            OutlineHelper.applyOutline(state.baseDrawable, outline);
        }
    }

    static class OutlineHelper {
        public static void applyOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
