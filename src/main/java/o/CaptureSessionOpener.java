/*
 * Moves a ProcessorSession from SESSION_INITIALIZED to ON_CAPTURE_SESSION_STARTED when run as a
 * ValueTransform: it wraps the capture handle and output surfaces in a CaptureSessionHolder, then
 * replays a setup and a capture queued before the start. The input is ignored and null is
 * returned.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class CaptureSessionOpener implements ValueTransform {
    public final ProcessorSession session;

    @Override
    public final Object transform(Object input) {
        ProcessorSession processorSession = this.session;
        final SessionHandle captureSession = processorSession.captureSession;
        if (!(processorSession.state == ProcessorSession.State.SESSION_INITIALIZED)) {
            String str = "Invalid state state:" + this.session.state;
            throw new IllegalArgumentException(String.valueOf(str));
        }
        // CaptureSessionHolder throws too if the capture handle is not OPENED.
        this.session.sessionHolder = new CaptureSessionHolder(captureSession, ProcessorSession.toSessionOutputs(this.session.sessionSetup.getOutputSurfaces()));
        SessionCallback sessionCallback = this.session.sessionCallback;
        // Set before the replay below, so the queued setup and capture run while the session
        // already reports the started state.
        this.session.state = ProcessorSession.State.ON_CAPTURE_SESSION_STARTED;
        SessionSetup pendingSetup = this.session.pendingSetup;
        if (pendingSetup != null) {
            this.session.applySetup(pendingSetup);
        }
        PendingCapture pendingCapture = this.session.pendingCapture;
        if (pendingCapture != null) {
            List listAsList = Arrays.asList(new PendingCapture[]{pendingCapture});
            // Cleared before submitting, so the queued capture is handed on once and the session
            // no longer holds it.
            this.session.pendingCapture = null;
            this.session.submitCaptures(listAsList);
        }
        return null;
    }

    public CaptureSessionOpener(ProcessorSession processorSession) {
        this.session = processorSession;
    }
}
