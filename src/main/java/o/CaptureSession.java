/*
 * Declares a camera capture session: it is opened on a CameraDevice with a SessionSetup, takes
 * single or repeating requests, can stop or abort them, and closes asynchronously.
 */
package o;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

interface CaptureSession {
    void abortCaptures();

    void capture(SessionSetup setup);

    ListenableFuture<Void> closeAsync(boolean z);

    SessionSetup getCurrentRequest();

    List<CaptureSpec> getPendingRequests();

    ListenableFuture<Void> openSession(SessionSetup setup, CameraDevice cameraDevice, SessionOpener opener);

    void setRepeatingRequests(List<CaptureSpec> list);

    void stopRepeating();
}
