/*
 * Forwards a capture outcome to an optional completer. Success completes with null, so waiters
 * learn only that the capture finished and not its result. Failure and cancellation fail the
 * completer with CaptureFailedException or CancelledException.
 */
package o;

final class FocusController$4 extends CaptureListener {
    final FocusController position;

    FocusController$4(FocusController controller, AsyncResults.Completer completer) {
        super();
        position = controller;
        callback = completer;
    }

        final AsyncResults.Completer callback;

    @Override
    public final void onCompleted(CaptureResultInfo result) {
        // A null completer means nothing is reported.
        if (this.callback != null) {
            this.callback.complete(null);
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
