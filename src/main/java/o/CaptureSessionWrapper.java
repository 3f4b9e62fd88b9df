/*
 * Optionally merges an internal capture callback into each submitted capture request, so a pending
 * completer can be finished when a capture starts or abandoned when the sequence aborts. The
 * constructor decides once, from config.getKeyMap(isInOutlinek4lQ0M.class), whether this merging
 * is supported, and picks openFuture to match. captureWithCallbacks holds lock while it builds the
 * callback and hands the request to a RequestSubmitter.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

public final class CaptureSessionWrapper {

    public final Object lock = new Object();

    private final CameraCaptureSession.CaptureCallback stateCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            // Resolves the pending completer with null on the first started capture of any request
            // this callback is attached to, then drops it so later captures do nothing.
            if (pendingCompleter != null) {
                pendingCompleter.getKeyMap(null);
                CaptureSessionWrapper.this.pendingCompleter = null;
            }
        }

        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            if (pendingCompleter != null) {
                getNumberPasswordPjHm6EEannotations.drawImageRectHPBpro0<Void> completer = CaptureSessionWrapper.this.pendingCompleter;
                // The completer is flagged before its future is cancelled. Its fastDistinctBy,
                // createTranslationAppearAnimator and getCentere0LSkKk fields are cleared only
                // when cancel(true) succeeds, while pendingCompleter is cleared either way.
                completer.getKeyMap = true;
                getNumberPasswordPjHm6EEannotations.getCentere0LSkKk<Void> future = completer.createTranslationAppearAnimator;
                if (future != null && future.drawImageRectHPBpro0.cancel(true)) {
                    completer.fastDistinctBy = null;
                    completer.createTranslationAppearAnimator = null;
                    completer.getCentere0LSkKk = null;
                }
                CaptureSessionWrapper.this.pendingCompleter = null;
            }
        }
    };
    getNumberPasswordPjHm6EEannotations.drawImageRectHPBpro0<Void> pendingCompleter;
    public final ListenableFuture<Void> openFuture;
    public boolean callbacksMerged;
    public final boolean supported;

    public CaptureSessionWrapper(updateCurrentLevel config) {
        supported = config.getKeyMap(isInOutlinek4lQ0M.class);
        if (supported) {
            openFuture = getNumberPasswordPjHm6EEannotations.fastDistinctBy(new CrashUtils(this));
        } else {
            openFuture = BaseProgressIndicator2.drawImageRectHPBpro0(null);
        }
    }

    public final int captureWithCallbacks(CaptureRequest request, CameraCaptureSession.CaptureCallback internalCallback, RequestSubmitter submitter) throws CameraAccessException {
        synchronized (lock) {
            CameraCaptureSession.CaptureCallback finalCallback = internalCallback;
            if (supported) {
                // stateCallback and internalCallback are combined into one callback built from a
                // list, with stateCallback first; callbacksMerged is set here and nothing in this
                // class resets it.
                finalCallback = new CacheDrawModifierNodeImpl.getKeyMap(Arrays.asList(stateCallback, internalCallback));
                callbacksMerged = true;
            }
            return submitter.submitRequest(request, finalCallback);
        }
    }

    @FunctionalInterface
    public interface SessionCreator {
        ListenableFuture<Void> createSession(CameraDevice device, getMannerModeEK5gGoQ config, List<saveString> surfaces);
    }

    @FunctionalInterface
    public interface RequestSubmitter {
        /**
         * Its int result is returned unchanged by captureWithCallbacks, and any
         * CameraAccessException it throws propagates through that method.
         */
        int submitRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    }
}
