/*
 * Asks the camera selector which camera a scan config would use and reports that camera's
 * compatibility level, so the rating matches what the scan itself would pick.
 */
package internal;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.t3k.bcm.android.sdk.integration.BcmCompatibility;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig;

import o.MultiCameraSelector;

/**
 * Rates how well this device's cameras suit a scan with the given configuration: the level of the
 * camera that the scan would select.
 */
public final class CompatibilityChecker {
    /**
     * Singleton companion; Java callers write CompatibilityChecker.Companion.check(...).
     */
    public static final Companion Companion = new Companion();

    private CompatibilityChecker() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A CameraAccessException raised during camera selection passes straight to the caller.
         */
        public BcmCompatibility.CompatibilityLevel check(Context context, BcmScanConfig scanConfig)
                throws CameraAccessException {
            // Needs a Context that can return the camera service; the cast assumes CAMERA_SERVICE
            // yields a CameraManager.
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            return MultiCameraSelector.INSTANCE.selectCamera(cameraManager, scanConfig.cameraConfig()).compatibilityLevel;
        }
    }
}
