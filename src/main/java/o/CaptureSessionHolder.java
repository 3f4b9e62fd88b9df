/*
 * Wraps an opened capture session together with a fixed snapshot of its outputs; construction
 * throws IllegalArgumentException unless the session's status is OPENED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSessionHolder {

    private final SessionHandle captureSession;
    private final List<SessionOutput> outputs;

    volatile SessionSetup cachedSurface;

    volatile boolean released = false;

    public CaptureSessionHolder(SessionHandle captureSession,
                                List<SessionOutput> outputs) {
        boolean isOpened = captureSession.status == SessionHandle.Status.OPENED;
        String message = "CaptureSession state must be OPENED. Current state:"
                + captureSession.status;
        if (!isOpened) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        this.captureSession = captureSession;
        // Copied first and then wrapped as unmodifiable, so later changes to the caller's list do
        // not show through.
        this.outputs = Collections.unmodifiableList(new ArrayList<>(outputs));
    }
}
