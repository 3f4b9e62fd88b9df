/*
 * Checks how BcmCompatibility rates a device from the camera that a scan configuration would use.
 * addCamera registers a camera with Robolectric's camera service, setting its facing and autofocus
 * modes along with a fixed set of other characteristics, and each test adds cameras before asking
 * for a CompatibilityLevel. A back camera offering autofocus modes 0 and 1, which Camera2 defines
 * as off and auto, rates FULL, while one with only mode 0 rates LIMITED. A configuration that asks
 * for the front camera on a device with only a back camera is INCOMPATIBLE.
 */
package com.t3k.bcm.android.sdk.integration

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import androidx.test.core.app.ApplicationProvider
import com.t3k.bcm.android.sdk.integration.BcmCompatibility.CompatibilityLevel
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class BcmCompatibilityTest {

    /**
     * The same application context is used by addCamera and by the rating calls, so the cameras
     * added through it are the ones that get rated.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun addCamera(id: String, facing: Int, afModes: IntArray) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, afModes)
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
            set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        }
        // Registering under a string id makes the camera appear in this context's CameraManager.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    @Test
    fun ratesTheCameraTheScanWouldUse() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, intArrayOf(0, 1))
        assertEquals(CompatibilityLevel.FULL, BcmCompatibility.INSTANCE.isDeviceCompatible(context, BcmScanConfig()))

        // The anonymous subclass overrides only the camera facing and keeps every other default of
        // BcmScanConfig.
        val frontCamera = object : BcmScanConfig() {
            override fun cameraConfig() = object : BcmCameraConfig() {
                override fun facing() = CameraFacing.FRONT
            }
        }
        assertEquals(CompatibilityLevel.INCOMPATIBLE, BcmCompatibility.INSTANCE.isDeviceCompatible(context, frontCamera))
    }

    @Test
    fun backCameraWithoutAutofocusIsLimited() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, intArrayOf(0))
        assertEquals(CompatibilityLevel.LIMITED, BcmCompatibility.INSTANCE.isDeviceCompatible(context, BcmScanConfig()))
    }
}
