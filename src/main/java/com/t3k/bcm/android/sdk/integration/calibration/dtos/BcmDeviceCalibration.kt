package com.t3k.bcm.android.sdk.integration.calibration.dtos

import com.t3k.bcm.android.sdk.commons.calibration.dtos.FingerScoreWeights
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig

/**
 * This class contains calibration information for a given BCM device.
 *
 * @property deviceName A [String] identifying the device.
 *
 * @property frameFrameResolution An image dimension parameter [BcmCameraConfig.FrameResolution].
 *
 * @property focusLensPositionFactor A factor applied to the camera's focus lens position.
 *
 * @property dpi  The DPI of the captured images.
 *
 * @property autoScanTerminationFingerWeights A group of weights corresponding to each finger to apply in the auto-scanning
 * when it comes to stopping the scanning.
 *
 * @property autoScanTerminationThreshold A value to determine the termination point
 * of the auto-scanning.
 */
data class BcmDeviceCalibration (
        val deviceName: String,
        val frameFrameResolution: BcmCameraConfig.FrameResolution,
        val focusLensPositionFactor: Float,
        val dpi: Float,
        val autoScanTerminationFingerWeights : FingerScoreWeights? = FingerScoreWeights(),
        val autoScanTerminationThreshold: Float = 0.15F) {
}
