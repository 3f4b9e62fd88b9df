/*
 * A Runnable that releases the held Surface first and then the SurfaceTexture, so this cleanup can
 * be queued and run as a task.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ReleaseRunnable implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        Surface surface = this.surface;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        surface.release();
        surfaceTexture.release();
    }

    public ReleaseRunnable(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }
}
