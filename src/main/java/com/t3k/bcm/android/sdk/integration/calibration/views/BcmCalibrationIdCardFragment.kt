/*
 * Wraps the base ID-card calibration fragment so that, on attach, its host activity becomes the
 * base class's calibrationDelegate. The companion adds static helpers to create the fragment, list
 * the camera permissions it needs and fetch device pre-calibration data. The host activity must
 * implement IBcmCalibrationDelegate, or attaching fails at once. Every pre-calibration overload
 * goes to the shared DeviceCalibrationDataMapper singleton.
 */
package com.t3k.bcm.android.sdk.integration.calibration.views

import android.content.Context
import com.t3k.bcm.android.sdk.calibration.CalibrationIdCardFragment
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate
import com.t3k.bcm.android.sdk.integration.calibration.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig

open class BcmCalibrationIdCardFragment : CalibrationIdCardFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A failed cast is rethrown with the activity's name in the message, so a wrong host fails
        // here and not on a later delegate call.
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
         * Builds the fragment through the base class factory, passing branding and scan config
         * unchanged.
         */
        fun newInstance(
            branding: BcmBranding,
            scanConfig: BcmScanConfig
        ): BcmCalibrationIdCardFragment = CalibrationIdCardFragment.createFragment(
            branding,
            scanConfig
        )

        /**
         * Returns a new array on each call naming the camera and flashlight permissions.
         */
        fun getRequiredPermissions(): Array<String> =
            arrayOf("android.permission.CAMERA", "android.permission.FLASHLIGHT")

        fun getDevicePreCalibrationData(): BcmDeviceCalibration =
            DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData()

        fun getDevicePreCalibrationData(frameResolution: BcmCameraConfig.FrameResolution): BcmDeviceCalibration =
            DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(frameResolution)

        /**
         * The caller passes dpi first, but the mapper receives frameResolution first and dpi
         * second.
         */
        fun getDevicePreCalibrationData(dpi: Float, frameResolution: BcmCameraConfig.FrameResolution): BcmDeviceCalibration =
            DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(frameResolution, dpi)
    }
}
