/*
 * Checks the lookup of factory calibration values by the device model and manufacturer set through
 * Robolectric's ShadowBuild. A listed device gets the dpi stored for each resolution, and an
 * unlisted one gets a default entry.
 */
package com.t3k.bcm.android.sdk.commons.calibration

import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig.FrameResolution
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceCalibrationDataMapperTest {

    @Test
    fun knownDeviceGetsItsTableEntry() {
        ShadowBuild.setModel("SM-A536B")
        ShadowBuild.setManufacturer("samsung")

        // With null for both trailing arguments the WQ_HD entry is still found, so this lookup
        // rests only on model, manufacturer and resolution.
        val wqhd = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(FrameResolution.WQ_HD, null, null)
        assertEquals(424.34f, wqhd.dpi, 0f)
        // focus factor 0.2 lies within 0.1 of the FULL_HD entry's 0.15
        val fullHd = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(FrameResolution.FULL_HD, 0.2f)
        assertEquals(352.43f, fullHd.dpi, 0f)
    }

    @Test
    fun unknownDeviceFallsBackToFactoryDefaults() {
        ShadowBuild.setModel("Nothing")
        ShadowBuild.setManufacturer("nobody")

        // The fallback answers FULL_HD at 404 dpi rather than the requested _4K, and its
        // deviceName is the value asserted below.
        val calibration = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(FrameResolution._4K, 0.3f, null)
        assertEquals("().*", calibration.deviceName)
        assertEquals(FrameResolution.FULL_HD, calibration.frameFrameResolution)
        assertEquals(404f, calibration.dpi, 0f)
    }
}
