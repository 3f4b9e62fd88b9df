/*
 * Copies torch on/off changes, for any camera id, into the frame listener's flashEnabled.
 */
package internal;

import android.hardware.camera2.CameraManager;

final class TorchStateCallback extends CameraManager.TorchCallback {
    private CameraFrameListener frameListener;

    TorchStateCallback(CameraFrameListener frameListener) {
        super();
        this.frameListener = frameListener;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        super.onTorchModeChanged(cameraId, enabled);
        this.frameListener.flashEnabled = enabled;
    }

    @Override
    public final void onTorchModeUnavailable(String cameraId) {
        super.onTorchModeUnavailable(cameraId);
    }
}
