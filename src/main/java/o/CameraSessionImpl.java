/*
 * Creates a camera2 capture session from a SessionConfig, choosing the reprocessable, constrained
 * high-speed or standard path. The config's executor and state callback are wrapped into one
 * callback, the output configurations are unpacked into plain surfaces, and the handler comes from
 * the implementation parameters held by the superclass. Any failure, including a converted
 * CameraAccessException, is rethrown unchecked to the caller.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

class CameraSessionImpl extends NavigationRailItemView {
    CameraSessionImpl(CameraDevice cameraDevice, Object obj) {
        super(cameraDevice, obj);
    }

    @Override
    public void createCaptureSession(SessionConfig config) {
        try {
            // Validation runs first, so no session is requested if it throws.
            checkPreconditions(cameraDevice, config);
            InputConfiguration inputConfiguration;
            CaptureSessionCallbacks.ExecutorStateCallback callback = new CaptureSessionCallbacks.ExecutorStateCallback(config.getExecutor(), config.getStateCallback());
            List<Surface> surfaces = unpackSurfaces(config.getOutputConfigurations());
            // implParams must be a HandlerParams here, or the cast fails and the outer catch
            // rethrows the ClassCastException.
            Handler handler = ((NavigationRailItemView.HandlerParams) implParams).handler;
            InputConfigWrapper inputConfig = config.getInputConfiguration();
            try {
                // An input configuration takes priority, so a reprocessable session is created
                // even when the session type is 1.
                if (inputConfig != null) {
                    inputConfiguration = (InputConfiguration) inputConfig.unwrap();
                    cameraDevice.createReprocessableCaptureSession(inputConfiguration, surfaces, callback, handler);
                    return;
                } else if (config.getSessionType() == 1) {
                    cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler);
                    return;
                } else {
                    createLegacySession(cameraDevice, surfaces, callback, handler);
                    return;
                }
            } catch (CameraAccessException e) {
                // Camera access errors become the compat exception type before the outer catch
                // passes them on.
                throw Api.toCompatException(e);
            }
        } catch (Throwable th) {
            // Every throwable, checked ones included, is rethrown as is and not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
