/*
 * When run, makes the given SurfaceRequest the provider state's current request. An earlier
 * request first has its completer set with a RequestCancelledException, then the resolution
 * becomes the surface size, dirty is cleared, and the SurfaceView holder gets a fixed size
 * whenever isSizeUnchanged reports false.
 */
package o;

import android.util.Size;

public final class SurfaceRequestUpdater implements Runnable
{
    public final SurfaceViewProvider provider;
    public final SurfaceRequest request;
    
    @Override
    public final void run() {
        final SurfaceViewProvider provider = this.provider;
        final SurfaceRequest request = this.request;
        final SurfaceViewProvider.State state = provider.state;
        // A request is cancelled only when it is being replaced; with no earlier request there is
        // nothing to cancel.
        if (state.request != null) {
            state.request.completer.set(new SurfaceRequestErrors.RequestCancelledException("Surface request will not complete."));
        }
        state.request = request;
        final Size resolution = request.resolution;
        state.surfaceSize = resolution;
        state.dirty = false;
        if (!state.isSizeUnchanged()) {
            // The fixed size is the new resolution; e.g. 1920x1080 gives setFixedSize(1920, 1080).
            state.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
        }
    }
    
    public SurfaceRequestUpdater(final SurfaceViewProvider provider, final SurfaceRequest request) {
        this.provider = provider;
        this.request = request;
    }
}
