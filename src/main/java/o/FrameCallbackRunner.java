/*
 * Adapts a Runnable to a Choreographer frame callback that runs it for each posted frame and
 * ignores the frame time.
 */
package o;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long l) {
        this.runnable.run();
    }
}
