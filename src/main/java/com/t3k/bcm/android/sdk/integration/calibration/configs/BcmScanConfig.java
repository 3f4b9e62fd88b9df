package com.t3k.bcm.android.sdk.integration.calibration.configs;

import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.io.Serializable;

/**
 * Every option is a fixed value with no state. A subclass changes the scan flow by overriding the
 * individual getters.
 */
public class BcmScanConfig implements Serializable {


    /**
     * hapticFeedbackEnabled is use for enabling and disabling vibrate after scan
     * true = enable vibrate,
     * false = disable vibrate.
     */
    public boolean isHapticFeedbackEnabled() {
        // Vibration after a scan is on unless a subclass overrides this.
        return true;
    }

    /**
     * isIntroScreenOn is use for enabling and disabling introduction screen
     * true = enable introduction screen,
     * false = disable introduction screen.
     */
    public boolean isIntroScreenOn() {
        // The introduction screen is skipped by default.
        return false;
    }


    /**
     * scanViewDebugModeIsOn is use for enabling and disabling green boxes and scores on finger print
     * true = enable green boxes and scores on finger print,
     * false = disable green boxes and scores on finger print.
     */
    public boolean scanViewDebugModeIsOn() {
        // Debug boxes and scores stay hidden unless a subclass returns true.
        return false;
    }


    /**
     * isResultDialogOn is use for enabling and disabling dialog after successfully scan
     * true = enable dialog after successfully scan,
     * false = disable dialog after successfully scan.
     */
    public boolean isResultDialogOn() {
        return false;
    }

    /**
     * Configuration for the camera in the calibration and scan view
     */
    public BcmCameraConfig cameraConfig() {
        // Each call builds a fresh camera config, so callers never share one instance through this
        // getter.
        return new BcmCameraConfig();
    }
}
