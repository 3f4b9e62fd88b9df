package com.t3k.bcm.android.sdk.integration.calibration;

import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;

/**
 * Delegate through which the BCM SDK reports calibration progress, results and errors.
 */
public interface IBcmCalibrationDelegate {
    /**
     * Error codes passed to unrecoverableError.
     */
    public enum CalibrationError {
        UNKNOWN,
        CAMERA_PROBLEM
    }

    /**
     * Informs the delegate that everything is prepared for calibration.
     */
    void readyToCalibrate();

    /**
     * This is just a client-part-informative callback, telling that the camera is started.
     */
    void cameraIsReady(int widthInPixel, int heightInPixels);

    /**
     * Provides a new {@link BcmDeviceCalibration} once calibration is done.
     * Storing it for later runs is up to the caller.
     *
     * @param deviceCalibration - the device calibration data
     */
    void calibrationResult(BcmDeviceCalibration deviceCalibration);

    /**
     * Called back in case of an unrecoverable error.
     *
     * @param calibrationError - error code: UNKNOWN, CAMERA_PROBLEM
     * @param message          - an optional message
     */
    void unrecoverableError(CalibrationError calibrationError, String message);

    /**
     * Empty default bodies for the two purely informative callbacks; calibrationResult and
     * unrecoverableError have no defaults and must be handled.
     */
    final class DefaultImpls {
        public static void cameraIsReady(IBcmCalibrationDelegate delegate, int widthInPixel, int heightInPixels) {
        }

        public static void readyToCalibrate(IBcmCalibrationDelegate delegate) {
        }
    }
}
