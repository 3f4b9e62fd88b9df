/*
 * A scan configuration for manual termination. It switches off finger selection, the finalize
 * button and the template, intro and status views, and reports MANUAL as its termination option.
 * The finger set, threshold and camera settings are passed in through the constructor and returned
 * unchanged by their accessors.
 */
package o;

import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.util.Set;

public final class ManualScanConfig
        extends BcmScanConfig {
    private final transient Set<BcmFingerHand> selectedFingers;
    private final float threshold;

    private final BcmCameraConfig cameraConfig;
    public static final int $stable = 8;

    public ManualScanConfig(
            Set<BcmFingerHand> selectedFingers,
            float threshold,
            BcmCameraConfig cameraConfig) {
        super();
        this.selectedFingers = selectedFingers;
        this.threshold = threshold;
        this.cameraConfig = cameraConfig;
    }

    @Override
    public final boolean isFingerSelectionOn() {

        return false;
    }

    @Override
    public final boolean isFinalizeBtnOn() {

        return false;
    }

    @Override
    public final boolean isScanTemplateViewOn() {

        return false;
    }

    @Override
    public final boolean isIntroScreenOn() {

        return false;
    }

    @Override
    public final boolean isScanStatusViewOn() {

        return false;
    }

    @Override
    public final ScanTerminationOptions scanTerminationOption() {
        return ScanTerminationOptions.MANUAL;
    }

    @Override
    public final Float autoScanTerminationThreshold() {
        // The float threshold is boxed to Float on each call, even though the termination option
        // is MANUAL.
        return threshold;
    }

    @Override
    public final Set<BcmFingerHand> selectedFingers() {
        // Returns the set held by this object, so changes a caller makes through it are visible to
        // later callers.
        return selectedFingers;
    }

    @Override
    public final boolean ignoreAutoScanTerminationFingerWeights() {

        // Returns true, so finger weights are ignored when termination is evaluated.
        return true;
    }

    @Override
    public final BcmCameraConfig cameraConfig() {
        return cameraConfig;
    }

}
