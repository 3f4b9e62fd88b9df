/*
 * Tracks one image capture request and enforces the order of its callbacks. onCaptureStarted
 * completes the start stage through completer, and the final callbacks, a success or an error, are
 * accepted only once future is done and only once in total, as guarded by completed. Every
 * callback must run on the main thread and does nothing once cancelled is set. Results are not
 * handled inline but posted as runnables to the session's executor.
 */
package o;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageCaptureCallback implements CaptureCallback {
    /**
     * Set by the first final callback; any later final callback throws and does not deliver a
     * second time.
     */
    private boolean completed = false;
    final ListenableFuture<Void> future;
    public final ImageCaptureSession imageCapture;
    public CallbackToFutureAdapter.Completer<Void> completer;
    /**
     * When true, each capture callback returns early, with no checks and no dispatch.
     */
    public boolean cancelled = false;

    ImageCaptureCallback(ImageCaptureSession imageCapture) {
        this.imageCapture = imageCapture;
        future = CallbackToFutureAdapter.getFuture(new Resolver(this));
    }

    @Override
    public final void onCaptureStarted() {
        // The unsynchronized completed and cancelled fields are read here only after this
        // main-thread check.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (cancelled) {
            return;
        }
        completer.set(null);
    }

    @Override
    public final void onCaptureSuccess(CaptureResults.ImageProxy imageProxy) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (cancelled) {
            return;
        }
        // A final result is accepted only after future is done, so the start stage has to come
        // first.
        if (!future.isDone()) {
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
        if (completed) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        // Set before posting, so a repeat call throws even if the posted runnable has not run yet.
        completed = true;
        ImageCaptureSession imageCaptureSession = imageCapture;
        imageCaptureSession.getExecutor().execute(new OnCaptureSuccessRunnable(imageCaptureSession, imageProxy));
    }

    @Override
    public final void onError(ImageCaptureFailure captureFailure) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (cancelled) {
            return;
        }
        if (!future.isDone()) {
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
        if (completed) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        completed = true;
        ImageCaptureSession imageCaptureSession = imageCapture;
        imageCaptureSession.getExecutor().execute(new OnErrorRunnable(imageCaptureSession, captureFailure));
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (cancelled) {
            return;
        }
        if (!future.isDone()) {
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
        if (completed) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        completed = true;
        // This overload posts through dispatchError; the ImageCaptureFailure overload posts its
        // own runnable.
        dispatchError(imageCaptureException);
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final void onErrorAndComplete(ImageCaptureException imageCaptureException) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (cancelled) {
            return;
        }
        // Unlike the other error paths, this one does not require future to be done: it completes
        // the start stage itself through completer and then dispatches the error.
        if (completed) {
            throw new IllegalStateException("The callback can only complete once.");
        }
        completed = true;
        completer.set(null);
        dispatchError(imageCaptureException);
    }

    private void dispatchError(ImageCaptureException imageCaptureException) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        ImageCaptureSession imageCaptureSession = imageCapture;
        imageCaptureSession.getExecutor().execute(new DispatchErrorRunnable(imageCaptureSession, imageCaptureException));
    }
}
