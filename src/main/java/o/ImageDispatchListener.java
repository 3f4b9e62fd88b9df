/*
 * Image-available listener that, unless the target session is closed, hands each callback to the
 * executor as an ImageDispatchTask. The task carries the session and the listener.
 */
package o;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageDispatchListener implements ImageReader.OnImageAvailableListener {
    public final Executor executor;
    public final LazyLayoutItemReusePolicy.Listener listener;
    public final ImageSession target;

    public ImageDispatchListener(ImageSession session, Executor executor, LazyLayoutItemReusePolicy.Listener listener) {
        this.target = session;
        this.executor = executor;
        this.listener = listener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader reader) {
        ImageSession session = this.target;
        Executor executor = this.executor;
        LazyLayoutItemReusePolicy.Listener imageListener = this.listener;
        ImageSession existingSession = session;
        // Reading closed and submitting happen together under session.lock, so other code holding
        // that lock cannot interleave between them.
        synchronized (existingSession.lock) {
            // After close, callbacks are dropped; the reader argument is not used here.
            if (!existingSession.closed) {
                executor.execute(new ImageDispatchTask(existingSession, imageListener));
            }
        }
    }
}
