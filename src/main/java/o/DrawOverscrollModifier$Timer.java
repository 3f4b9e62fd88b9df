/*
 * One-second countdown with 100 ms ticks that ignores each tick; on finish it resets the owner's
 * spring so the next update seeds it afresh, then sends -1.0 to the camera view's updateLevel if a
 * view exists.
 */
package o;

import android.os.CountDownTimer;

public final class DrawOverscrollModifier$Timer extends CountDownTimer {
    private DrawOverscrollModifier owner;

    DrawOverscrollModifier$Timer(DrawOverscrollModifier drawOverscrollModifier) {
        super(1000, 100);
        this.owner = drawOverscrollModifier;
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onFinish() {
        Spring spring = DrawOverscrollModifier.springOf(this.owner);
        if (spring != null) {
            spring.lastTime = -1.0d;
            spring.value = 0.0d / spring.config.damping;
        }
        CameraView cameraView = DrawOverscrollModifier.cameraViewOf(this.owner);
        if (cameraView != null) {
            cameraView.updateLevel(-1.0d);
        }
    }
}
