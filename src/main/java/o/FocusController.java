/*
 * Holds autofocus and auto-exposure state for one camera session and can submit a single request
 * that sets the AF trigger, the AE precapture trigger, or both. Requests are tagged with
 * sequenceId and sent through the session's updateCallback, and nothing is sent until started is
 * true. The region fields start as one shared empty array, while completers, listeners and
 * scheduled futures start null.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

final class FocusController {
    final Executor callbackExecutor;
    final CameraSession session;
    private boolean aeLocked = false;
    private boolean afLocked = false;
    private Integer requestId = 0;
    private final FocusState state;

    FocusController(CameraSession session, ScheduledExecutorService scheduledExecutorService, Executor executor, CameraProfile profile) {
        this.session = session;
        this.callbackExecutor = executor;
        this.state = new FocusState(profile);
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Volatile, so the check in triggerAfAe sees updates made from other threads.
     */
    volatile boolean started = false;

    ScheduledFuture<?> lockFuture;
    private long lastTimestamp = 0;

    MeteringRectangle[] afRegions = EMPTY_RECTANGLES;

    MeteringRectangle[] aeRegions = EMPTY_RECTANGLES;

    MeteringRectangle[] awbRegions = EMPTY_RECTANGLES;

    AsyncResults.Completer<Object> afCallback = null;

    AsyncResults.Completer<Void> aeCallback = null;

    CameraSession.ResultListener focusCallback = null;

    CameraSession.ResultListener meteringCallback = null;

    boolean triggerPending = false;

    final void triggerAfAe(boolean triggerAf, boolean triggerAe) {
        // Calls made before start, or after started is cleared, are dropped without any request.
        if (!this.started) {
            return;
        }
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        builder.repeating = true;
        builder.requestType = this.sequenceId;
        RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
        if (triggerAf) {
            // 2 is the camera2 CANCEL value for CONTROL_AF_TRIGGER, so this cancels a running
            // autofocus scan rather than starting one.
            optionsBuilder.bundle.insert(RequestOptions.optionFor(CaptureRequest.CONTROL_AF_TRIGGER), 2);
        }
        if (triggerAe) {
            // Here 2 is likewise CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL.
            optionsBuilder.bundle.insert(RequestOptions.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 2);
        }
        builder.addOptions(new RequestOptions(OptionsSnapshot.of(optionsBuilder.bundle)));
        this.session.updateCallback.submitRequests(Collections.singletonList(builder.build()));
    }

    int sequenceId = 1;

    final ScheduledExecutorService scheduler;

    ScheduledFuture<?> resetFuture;

    static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    volatile Rational aspectRatio = null;
}
