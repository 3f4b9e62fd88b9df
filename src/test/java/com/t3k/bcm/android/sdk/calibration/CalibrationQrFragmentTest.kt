/*
 * Exercises the QR calibration fragment through a host activity that records every
 * IBcmCalibrationDelegate callback. show grants the camera, builds the host, attaches the fragment
 * and drains the main looper, and startCamera then opens the camera by handing the preview a
 * surface; tests call them in that order. The tests cover a manual measurement turned into a dpi
 * value, an automatic focus sweep that finds no sharp position and resets after a pause and
 * resume, and a device with no camera.
 */
package com.t3k.bcm.android.sdk.calibration

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.TextureView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.t3k.bcm.android.sdk.R
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate.CalibrationError
import com.t3k.bcm.android.sdk.integration.calibration.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.calibration.views.BcmCalibrationQrFragment
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig.FrameResolution
import com.t3k.bcm.android.sdk.grantCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CalibrationQrFragmentTest {

    /**
     * Records delegate callbacks in lists so that assertions can check which ones happened and how
     * often; cameraIsReady is ignored, and CalibrationIdCardFragmentTest reuses this host.
     */
    class Host : FragmentActivity(), IBcmCalibrationDelegate {
        var ready = false
        val results = mutableListOf<BcmDeviceCalibration>()
        val errors = mutableListOf<CalibrationError>()
        override fun readyToCalibrate() { ready = true }
        override fun cameraIsReady(widthInPixel: Int, heightInPixels: Int) = Unit
        override fun calibrationResult(deviceCalibration: BcmDeviceCalibration) { results += deviceCalibration }
        override fun unrecoverableError(calibrationError: CalibrationError, message: String) { errors += calibrationError }
    }

    /**
     * withCamera goes straight to grantCamera: with false the permission is granted but no camera
     * is registered, and the fragment reports its error before startCamera is ever called.
     */
    private fun show(withCamera: Boolean = true): Pair<Host, CalibrationQrFragment> {
        grantCamera(withCamera)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = BcmCalibrationQrFragment.newInstance(BcmBranding(), BcmScanConfig())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(host, fragment)
    }

    /** The host hands the preview its surface; the camera opens and the screen becomes ready. */
    private fun startCamera(fragment: CalibrationQrFragment) {
        val preview = fragment.binding!!.flCameraPreview.getChildAt(0) as TextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        // One simulated second lets the camera open and readyToCalibrate reach the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun manualCalibrationReportsTheDpiOfTheMeasuredObject() {
        val (host, fragment) = show()
        startCamera(fragment)
        assertTrue(host.ready)

        val binding = fragment.binding!!
        // Unchecking swAutoMode selects manual mode, in which a single press of btnCalibrate
        // yields a result at once, with no looper time in between.
        binding.swAutoMode.isChecked = false
        assertTrue(binding.seekBarCameraFocusPoint.isEnabled)
        // Both widths are read in pixels from the layout params before calibrating, so that the
        // expected dpi can be derived from them.
        val indicator = binding.flCalibrationPreview.findViewById<View>(R.id.vMeasureIndicator)!!.layoutParams.width
        val preview = binding.flCameraPreview.getChildAt(0).layoutParams.width
        binding.btnCalibrate.performClick()

        // For example, an indicator 540 px wide in a 1080 px preview covers 960 of the 1920 frame
        // pixels, and 960 / 3.5 gives about 274.29 dpi.
        val result = host.results.single()
        // 88.9 mm (3.5 inch) across the indicator, which covers indicator/preview of the 1920-pixel frame
        assertEquals(indicator * 1920f / preview / 3.5f, result.dpi, 0.01f)
        assertTrue(result.dpi > 0f)
        // With the default BcmScanConfig the reported frame resolution is FULL_HD.
        assertEquals(FrameResolution.FULL_HD, result.frameFrameResolution)
        assertTrue(host.errors.isEmpty())
    }

    @Test
    fun autoCalibrationWithoutASharpLensPositionFailsAsTooNear() {
        val (host, fragment) = show()
        startCamera(fragment)
        fragment.binding!!.btnCalibrate.performClick()
        // With auto mode left on, pressing calibrate enters FOCUS_DISTANCE at once.
        assertEquals(CalibrationQrFragment.AutoState.FOCUS_DISTANCE, fragment.currentAutoState)

        // the 15-second focus sweep moves the lens 0.01 per step; no frame was sharp, so the best position stays 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(fragment.cameraLensPositionFactor > 0.03f)
        // Fourteen more seconds, 17 in all, carry the sweep past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))

        assertEquals(0f, fragment.cameraLensPositionFactor)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The dialog text is compared verbatim, so changing the message breaks this assertion.
        assertEquals("Device distance too near!", shadowOf(dialog).message)
        // The failure leaves the state at FOCUS_DISTANCE until the lifecycle restart below.
        assertEquals(CalibrationQrFragment.AutoState.FOCUS_DISTANCE, fragment.currentAutoState)
        assertTrue(host.results.isEmpty())

        // left and come back to, the screen starts anew and offers the automatic mode again
        host.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        host.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        assertEquals(CalibrationQrFragment.AutoState.NOT_STARTED, fragment.currentAutoState)
        assertTrue(fragment.binding!!.swAutoMode.isEnabled)
    }

    @Test
    fun withoutACameraTheDelegateGetsACameraProblem() {
        val (host, _) = show(withCamera = false)
        // The error arrives during show alone, before any surface is given, and exactly once.
        assertEquals(listOf(CalibrationError.CAMERA_PROBLEM), host.errors)
    }
}
