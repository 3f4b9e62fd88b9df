package com.t3k.bcm.android.sdk.commons.camera;

import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;

/**
 * Callbacks the camera layer uses to report start, frames and problems.
 */
public interface ICameraDelegate {
    /**
     * This is triggered once the camera has started, with the pre-calibration data in use and the
     * resulting frame size.
     *
     * @param preCalibrationData - the pre-calibration data in use
     * @param frameWidth         - the frame width
     * @param frameHeight        - the frame height
     */
    void cameraStartedCallback(BcmDeviceCalibration preCalibrationData, int frameWidth, int frameHeight);

    /**
     * This is triggered each time a new frame is received via camera.
     */
    void cameraFrameCallback(byte[] frameData, int frameWidth, int frameHeight, double focusMeasurement, double lightLevelMeasurement, double colorfulnessMeasurement);

    /**
     * This is triggered each time a potential camera issue is detected.
     *
     * @param reason - the problem description
     */
    void cameraProblemCallback(String reason);
}
