/*
 * Drives the ID-card calibration fragment inside a Robolectric activity. The first test runs the
 * automatic focus sweep with no sharp frame and checks that the failure reaches the delegate only
 * after the dialog is confirmed. The second checks that a host that does not implement the
 * calibration delegate is rejected when the fragment attaches. The host and its recorded callbacks
 * come from CalibrationQrFragmentTest.Host, and after each action the test advances the main
 * looper so that work queued there runs.
 */
package com.t3k.bcm.android.sdk.calibration

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.TextureView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.t3k.bcm.android.sdk.calibration.CalibrationQrFragmentTest.Host
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate.CalibrationError
import com.t3k.bcm.android.sdk.integration.calibration.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.calibration.views.BcmCalibrationIdCardFragment
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import com.t3k.bcm.android.sdk.grantCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
class CalibrationIdCardFragmentTest {

    @Test
    fun focusSweepWithoutASharpPositionEndsInACameraProblemOnceDismissed() {
        grantCamera()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = BcmCalibrationIdCardFragment.newInstance(BcmBranding(), BcmScanConfig())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        // The preview TextureView is the first child of the flCameraPreview container, and the
        // test calls its listener directly with a 1080 by 1920 size, as the window would once the
        // surface is ready.
        val preview = root.findViewById<android.view.ViewGroup>(com.t3k.bcm.android.sdk.R.id.flCameraPreview)!!.getChildAt(0) as TextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        // One simulated second lets the camera open and the fragment call readyToCalibrate on the
        // host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(host.ready)

        root.findViewById<android.view.View>(com.t3k.bcm.android.sdk.R.id.btnCalibrate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds into the sweep the lens factor has already moved past 0.1, showing that the
        // sweep advances on the looper's clock.
        assertTrue(fragment.cameraLensPositionFactor > 0.1f)
        // Nine more seconds let the sweep finish and put up its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))

        // no frame was sharp, so the best lens position stays 0: too near, and the error waits for the dialog
        assertEquals(0f, fragment.cameraLensPositionFactor)
        assertTrue(host.errors.isEmpty())
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog is what passes CAMERA_PROBLEM to unrecoverableError, and no
        // calibration result is ever reported.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CalibrationError.CAMERA_PROBLEM), host.errors)
        assertTrue(host.results.isEmpty())
    }

    @Test
    fun aHostThatIsNoCalibrationDelegateIsRefused() {
        // A plain FragmentActivity does not implement IBcmCalibrationDelegate, so the fragment's
        // cast of its host fails inside commitNow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BcmCalibrationIdCardFragment.newInstance(BcmBranding(), BcmScanConfig())
        assertThrows(ClassCastException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}
