/*
 * Receives camera frames from an ImageReader and passes each one to the camera delegate as a byte
 * array, along with its size, the calibration DPI and the rotation. It also adjusts the shared
 * capture session. Every request change is made on the session's request builder while holding its
 * capture lock, and then the repeating request is re-issued on the session's background handler.
 * Two capture callbacks read state from results. One updates aeUnlocked and, after a delay, resets
 * exposure compensation. The other copies the reported flash mode into flashEnabled, which
 * TorchStateCallback also writes.
 */
package internal;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

final class CameraFrameListener implements ImageReader.OnImageAvailableListener {

    /**
     * Shared session state: request builder, capture session, characteristics, capture lock and
     * background handler, all read here without copying.
     */
    CameraSessionState session;
    private BcmCameraConfig cameraConfig;
    private ICameraDelegate cameraDelegate;
    private BcmDeviceCalibration calibration;
    CameraState cameraState;

    int pendingCount = 0;
    /**
     * Written by exposureResetCallback: false while the AE state reports searching, and true
     * otherwise, including when the state is missing.
     */
    boolean aeUnlocked = false;
    boolean flashReady = false;
    /**
     * Zero turns off the exposure reset in exposureResetCallback; any other value is compared as a
     * System.currentTimeMillis timestamp.
     */
    long lastResetTimeMillis = 0;
    Handler callbackHandler = null;
    Runnable pendingRunnable = null;
    private long timeoutMillis = 3000;
    /**
     * Taken from the config's input rotation and passed as the last argument of
     * cameraFrameCallback for every frame.
     */
    public float sensorRotation;
    /**
     * Null until a capture result reports a flash mode or the torch callback fires.
     */
    public Boolean flashEnabled = null;
    public CameraManager.TorchCallback torchCallback = null;

    public interface CameraState {
        void onReset();
    }

    public CameraFrameListener(CameraSessionState cameraSession, BcmCameraConfig cameraConfig,
                               ICameraDelegate cameraDelegate, BcmDeviceCalibration calibration,
                               CameraState handler) {
        this.session = cameraSession;
        this.cameraConfig = cameraConfig;
        this.cameraDelegate = cameraDelegate;
        this.calibration = calibration;
        this.cameraState = handler;
        this.sensorRotation = cameraConfig.imageInputRotation();
    }

    /**
     * Delivers at most one frame per call; exceptions of the caught kinds from conversion or the
     * delegate are only logged, so the reader keeps running.
     */
    @Override
    public final void onImageAvailable(ImageReader reader) {

        // acquireLatestImage drops older queued frames and returns null when none is ready, in
        // which case nothing is delivered.
        Image img = reader.acquireLatestImage();
        try {
            if (img != null) {
                // For a 640x480 frame the delegate receives width 640 and height 720.
                int width = img.getWidth();
                // Rows of the YUV 4:2:0 buffer: luma plus half as many chroma rows.
                int height = 3 * img.getHeight() / 2;
                double dpi = this.calibration.getDpi();
                double hCamera = this.sensorRotation;
                double focalLengthPixels = 0;
                this.cameraDelegate.cameraFrameCallback(ImageConverter.toByteArray(img), width, height,
                        dpi, focalLengthPixels, hCamera);
            }
        } catch (IllegalStateException e) {
            if (DebugLog.isErrorEnabled()) {
                DebugLog.log();
            }
        } catch (NullPointerException | IllegalArgumentException e) {
            if (DebugLog.isErrorEnabled()) {
                DebugLog.log();
            }
        }finally {
            // Closing returns the buffer to the reader; otherwise the reader stops producing
            // images once its maximum is reached.
            if (img != null) {
                img.close();
            }
        }
    }

    /**
     * Switches autofocus off and fixes the lens at a distance scaled from normalizedDistance, but
     * only when the config enables lens positioning; a camera that reports no minimum focus
     * distance gets a problem report instead.
     */
    public final void setFocusDistance(float normalizedDistance) {
        TraceLog.trace(getClass(), "");
        if (!this.cameraConfig.focusLensPositionOn()) {
            return;
        }

        Float minDistance = session.characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        Float hyperfocalDistance = session.characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
        if (minDistance == null) {
            this.cameraDelegate.cameraProblemCallback("Set focus lens distance is not supported.");
            return;
        } else {
            // Lens distance in diopters, scaled linearly down from the minimum focus distance.
            float lensPosition = minDistance - (normalizedDistance * minDistance);

            // Example: with a minimum focus distance of 10 diopters, 0.25 gives 7.5, 0 gives the
            // closest focus and 1 gives 0, which camera2 treats as infinity. The lock keeps these
            // builder edits from interleaving with the exposure reset.
            session.captureLock.lock();
            try {
                // Autofocus has to be off, or the AF routine would override LENS_FOCUS_DISTANCE.
                session.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_OFF);
                session.requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, lensPosition);
                if (session.requestBuilder != null && session.captureSession != null) {
                    // A new repeating request replaces the previous one, so callbacks attached to
                    // the previous request stop receiving its results.
                    session.captureSession
                            .setRepeatingRequest(session.requestBuilder.build(), null,
                                    session.backgroundHandler);
                }
            } catch (CameraAccessException e) {
                String message = e.getMessage();
                if (DebugLog.isEnabled() && message != null) {
                    DebugLog.log();
                }
            } finally {
                // Released in a finally block, so an unchecked exception cannot leave the lock held.
                session.captureLock.unlock();
            }
        }
    }

    /**
     * Runs for each completed frame of the repeating request it is registered with. It passes
     * itself again when it rewrites that request, so it keeps receiving results.
     */
    public CameraCaptureSession.CaptureCallback exposureResetCallback =
            new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                                        CaptureRequest request,
                                        CaptureResult partialResult) {
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession captureSession,
                                       CaptureRequest request,
                                       TotalCaptureResult result) {
            super.onCaptureCompleted(captureSession, request, result);
            Integer af_state = result.get(CaptureResult.CONTROL_AF_STATE);
            try {
                // A missing AE state unboxes null in the comparison and throws
                // NullPointerException, which the catch treats as unlocked.
                Integer ae_state = result.get(CaptureResult.CONTROL_AE_STATE);
                if (ae_state == CaptureRequest.CONTROL_AE_STATE_SEARCHING) {
                    aeUnlocked = false;
                } else {
                    aeUnlocked = true;
                }
            } catch (NullPointerException e) {
                String message = "Read camera AE state failed: " + e.getMessage();
                if (DebugLog.isEnabled() && message != null) {
                    DebugLog.log();
                }
                aeUnlocked = true;
            }

            // Example: with a reset stamped at 5000 ms, frames that complete at 6001 ms or later
            // set exposure compensation to 0 and the precapture trigger to idle; earlier frames
            // leave the request unchanged.
            if (lastResetTimeMillis != 0) {

                long now = System.currentTimeMillis();
                if (now - lastResetTimeMillis > 1000) {
                    try {
                        session.captureLock.lock();
                        // Returns while the session is not fully set up; the finally block still
                        // releases the lock.
                        if (session.requestBuilder == null
                                || session.captureSession == null
                                || session.characteristics
                                == null) {
                            TraceLog.trace(getClass(), "");
                            return;
                        }

                        session.requestBuilder.set(
                                CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                                0);

                        session.requestBuilder.set(
                                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);

                        session.captureSession
                                .setRepeatingRequest(session.requestBuilder.build(), exposureResetCallback,
                                        session.backgroundHandler);
                        TraceLog.trace(getClass(), "");
                    } catch (CameraAccessException | IllegalStateException e) {
                        // The error is only logged; aeUnlocked has already been updated for this
                        // frame.
                        String message = "Camera configuration for exposure reset failed: " + e.getMessage();
                        if (DebugLog.isEnabled() && message != null) {
                            DebugLog.log();
                        }
                        return;
                    } finally {
                        session.captureLock.unlock();
                    }
                }
            }
        }
    };

    /**
     * Keeps flashEnabled in step with the flash mode reported in partial and total results: true
     * for torch mode, false for any other mode, and unchanged when the key is absent.
     */
    public CameraCaptureSession.CaptureCallback flashStateCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureProgressed(CameraCaptureSession session,
                                                CaptureRequest request,
                                                CaptureResult partialResult) {
                    if (partialResult.get(CaptureResult.FLASH_MODE) != null) {
                        flashEnabled = partialResult.get(CaptureResult.FLASH_MODE) == CaptureResult.FLASH_MODE_TORCH;
                    }
                }

                @Override
                public void onCaptureCompleted(CameraCaptureSession session,
                                               CaptureRequest request,
                                               TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    if (result.get(CaptureResult.FLASH_MODE) != null) {
                        flashEnabled = result.get(CaptureResult.FLASH_MODE) == CaptureResult.FLASH_MODE_TORCH;
                    }
                }
            };
}
