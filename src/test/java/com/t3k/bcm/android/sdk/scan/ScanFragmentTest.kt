/*
 * Drives the scan fragment in a host activity that records every IBcmFlowDelegate callback, and
 * feeds it engine events by calling the fragment's core callbacks directly. show grants the
 * camera, builds the host, attaches the fragment and drains the looper, and the device model set
 * beforehand decides whether a pre-calibration is found. The first test runs from camera start
 * through bounding boxes and a cached live score to the final images. The second shows that an
 * uncalibrated device and a refused licence each reach the host as an error, in the order they
 * happen.
 */
package com.t3k.bcm.android.sdk.scan

import android.Manifest
import android.app.Application
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.TextureView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import bcm.core.runner.dtos.AssignedBoundingBox
import bcm.core.runner.dtos.AssignedBoundingBoxList
import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.FingerImage
import bcm.core.runner.dtos.FingerImageList
import bcm.core.runner.dtos.Hand
import bcm.core.runner.dtos.ImageBuffer
import bcm.core.runner.dtos.Rectangle
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate.BcmScanError
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmGlobalConfig
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImageLiveScore
import com.t3k.bcm.android.sdk.integration.scan.views.BcmScanFragment
import com.t3k.bcm.android.sdk.grantCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/**
 * The core engine is native; Robolectric instruments its JNI class, so loading the library and the
 * native calls do nothing, and the test plays the engine's events from after its licence check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["bcm.core.runner"])
class ScanFragmentTest {

    class Host : FragmentActivity(), IBcmFlowDelegate {
        var ready = false
        var calibration: BcmDeviceCalibration? = null
        /**
         * Each bcmHandDetected call adds the hand together with its finger count, and the average
         * finger weight is dropped.
         */
        val hands = mutableListOf<Pair<Hand, Int>>()
        val liveScores = mutableListOf<Set<BcmFingerImageLiveScore>>()
        val results = mutableListOf<Set<BcmFingerImage>>()
        val errors = mutableListOf<BcmScanError>()
        override fun bcmReadyToScan() { ready = true }
        override fun bcmCameraIsReady(deviceCalibration: BcmDeviceCalibration, rotationModifier: Int, orientationModifier: Int) { calibration = deviceCalibration }
        override fun bcmHandDetected(hand: Hand, numOfDetectedFingers: Int, averageFingerWeight: Float) { hands += Pair(hand, numOfDetectedFingers) }
        override fun bcmBoundingBoxesAssigned(assignedBoundingBoxes: Set<AssignedBoundingBox>) = Unit
        override fun bcmFingerImagesCachedLiveScore(fingerImageLiveScores: Set<BcmFingerImageLiveScore>) { liveScores += fingerImageLiveScores }
        override fun bcmUnrecoverableError(error: BcmScanError, description: String) { errors += error }
        override fun bcmFingerImagesResult(fingerImages: Set<BcmFingerImage>) { results += fingerImages }
        override fun bcmFingerSelected(excludedFingers: Set<BcmFingerHand>, selectedFingers: Set<BcmFingerHand>) = Unit
    }

    private fun show(): Pair<Host, ScanFragment> {
        grantCamera()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = BcmScanFragment.newInstance(BcmGlobalConfig(), BcmScanConfig())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(host, fragment)
    }

    /**
     * Builds a 40 by 60 buffer of 2400 bytes all set to 128, for the left hand with a resolution
     * value of 1000.0; only the finger and the score vary.
     */
    private fun image(finger: Finger, score: Double) =
        FingerImage(ImageBuffer(ByteArray(40 * 60) { 128.toByte() }, 40, 60, 1), 1000.0, 0.1, Hand.LEFT.ordinal, finger.ordinal, score, 0.5)

    @Test
    fun aCalibratedDeviceScansTheLeftHandAndHandsOverTheFingerImages() {
        // Setting this model and manufacturer before show lets the mapper find an entry, so the
        // fragment has a calibration when the camera starts.
        ShadowBuild.setModel("SM-A536B")
        ShadowBuild.setManufacturer("samsung")
        val (host, fragment) = show()
        val preview = fragment.binding!!.flCameraPreview.getChildAt(0) as TextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 352.43 is the same FULL_HD value that DeviceCalibrationDataMapperTest reads for this
        // device.
        assertEquals(352.43f, host.calibration!!.dpi, 0.001f)

        // the engine, past its licence check, becomes active and reports what it sees
        fragment.licenseCheckSuccess("offline")
        fragment.coreActivated()
        // Every box uses the same rectangle for the left hand, and the boxes left after drop(1)
        // are what the host later counts as 4 fingers.
        val box = { finger: Finger -> AssignedBoundingBox(Rectangle(0.5, 0.5, 0.05, 0.2, 0.0), Hand.LEFT.ordinal, finger.ordinal, intArrayOf()) }
        fragment.coreBoundingBoxesAssigned(AssignedBoundingBoxList(Finger.values().drop(1).map(box).toTypedArray()))
        fragment.coreFingerImagesCached(FingerImageList(arrayOf(image(Finger.INDEX, 0.4))))
        // finishScan comes before the result event, which carries INDEX and MIDDLE, while the
        // cached event before it carried only INDEX, which gives the single live score.
        fragment.finishScan()
        fragment.coreFingerImagesResult(FingerImageList(arrayOf(image(Finger.INDEX, 0.4), image(Finger.MIDDLE, 0.3))))
        // The main looper is drained before any host list is checked, so that delegate calls
        // queued there have been delivered.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.ready)
        assertEquals(listOf(Pair(Hand.LEFT, 4)), host.hands)
        assertEquals(Finger.INDEX, host.liveScores.single().single().finger)
        val result = host.results.single().associateBy { it.finger }
        assertEquals(setOf(Finger.INDEX, Finger.MIDDLE), result.keys)
        // defaultImage keeps the buffer's width of 40.
        assertEquals(40, result.getValue(Finger.INDEX).defaultImage.width)
        // NFIQ 2 rates 500 dpi images: half of the 1000 dpi finger image
        assertEquals(20, result.getValue(Finger.INDEX).nfiq2Image.width)
        assertTrue(host.errors.isEmpty())
    }

    @Test
    fun anUncalibratedDeviceOrARefusedLicenceEndsTheScanWithAnError() {
        val (host, fragment) = show()
        // Without the model set in the first test, show alone ends in DEVICE_NOT_CALIBRATED.
        assertEquals(listOf(BcmScanError.DEVICE_NOT_CALIBRATED), host.errors)
        fragment.licenseCheckError("refused")
        shadowOf(Looper.getMainLooper()).idle()
        // The licence error is appended after the calibration error rather than replacing it, so a
        // second failure still reaches the host.
        assertEquals(listOf(BcmScanError.DEVICE_NOT_CALIBRATED, BcmScanError.LICENSE_PROBLEM), host.errors)
    }
}
