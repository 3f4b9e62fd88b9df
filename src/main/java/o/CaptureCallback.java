/*
 * Takes a capture request delivered as a callback result and stores it in the shared
 * CaptureHolder. It accepts the request only on the main thread, only with exactly one image, and
 * only while the holder has no request yet.
 */
package o;

import android.os.Looper;

public final class CaptureCallback implements Callback {
    public final CaptureHolder holder;

    public CaptureCallback(CaptureHolder captureHolder) {
        this.holder = captureHolder;
    }

    @Override
    public final void onResult(Object obj) {
        CaptureHolder captureHolder = this.holder;
        CaptureRequest captureRequest = (CaptureRequest) obj;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (captureRequest.images.size() != 1) {
            throw new IllegalStateException("Cannot handle multi-image capture.");
        }
        if (captureHolder.request != null) {
            throw new IllegalStateException("Already has an existing request.");
        }
        // The request is stored only after every check passes, so a rejected request leaves the
        // holder unchanged.
        captureHolder.request = captureRequest;
    }
}
