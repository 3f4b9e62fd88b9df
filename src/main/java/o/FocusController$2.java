/*
 * Forwards the outcome of one camera capture to an optional completer. A completed capture passes
 * its result on, a failure is wrapped in CaptureFailedException, and cancellation fails the
 * completer with a CancelledException saying the camera is closed.
 */
package o;

final class FocusController$2 extends CaptureListener {
    final FocusController position;

    FocusController$2(FocusController controller, AsyncResults.Completer completer) {
        super();
        position = controller;
        // The handlers below report the capture outcome to the given completer.
        callback = completer;
    }

    final AsyncResults.Completer callback;

    @Override 
    public final void onCompleted(CaptureResultInfo result) {
        // With a null completer, all three handlers do nothing.
        if (this.callback != null) {
            this.callback.complete(result);
        }
    }

    @Override 
    public final void onFailed(CaptureError error) {
        if (this.callback != null) {
            this.callback.fail(new CameraErrors.CaptureFailedException(error));
        }
    }

    @Override 
    public final void onCancelled() {
        if (this.callback != null) {
            this.callback.fail(new OperationErrors.CancelledException("Camera is closed"));
        }
    }
}
