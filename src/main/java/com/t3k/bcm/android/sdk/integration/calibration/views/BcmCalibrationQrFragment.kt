/*
 * Wraps the base QR calibration fragment and, on attach, sets its host activity as the base
 * class's calibrationDelegate. Static helpers create the fragment, list the camera and flashlight
 * permissions and fetch pre-calibration data from the shared DeviceCalibrationDataMapper
 * singleton. The host activity must implement IBcmCalibrationDelegate before attach.
 */
package com.t3k.bcm.android.sdk.integration.calibration.views

import android.content.Context
import com.t3k.bcm.android.sdk.calibration.CalibrationQrFragment
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate
import com.t3k.bcm.android.sdk.integration.calibration.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig

open class BcmCalibrationQrFragment : CalibrationQrFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Rethrowing with the activity's name makes a host that lacks the interface fail at attach
        // time.
        try {
            // Instantiate the calibration listener delegate
            calibrationDelegate = activity as IBcmCalibrationDelegate
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException("$activity must implement IBcmCalibrationDelegate")
        }
    }

    companion object {
        /**
         * The base class newInstance builds the fragment from branding and scan config.
         */
        fun newInstance(branding: BcmBranding, scanConfig: BcmScanConfig): BcmCalibrationQrFragment = CalibrationQrFragment.newInstance(branding, scanConfig)

        fun getRequiredPermissions(): Array<String> = arrayOf("android.permission.CAMERA", "android.permission.FLASHLIGHT")

        fun getDevicePreCalibrationData(): BcmDeviceCalibration = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData()

        fun getDevicePreCalibrationData(frameResolution: BcmCameraConfig.FrameResolution): BcmDeviceCalibration = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(frameResolution)

        /**
         * The dpi argument comes first here, but it is passed to the mapper after frameResolution.
         */
        fun getDevicePreCalibrationData(dpi: Float, frameResolution: BcmCameraConfig.FrameResolution): BcmDeviceCalibration = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(frameResolution, dpi)
    }
}
