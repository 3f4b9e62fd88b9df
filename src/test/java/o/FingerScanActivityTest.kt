package o

import android.app.Application
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.view.TextureView
import sa.gov.selteza.myid.AppBehindChecks
import bcm.core.runner.dtos.AssignedBoundingBox
import bcm.core.runner.dtos.AssignedBoundingBoxList
import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.FingerImage
import bcm.core.runner.dtos.FingerImageList
import bcm.core.runner.dtos.Hand
import bcm.core.runner.dtos.ImageBuffer
import bcm.core.runner.dtos.Rectangle
import com.t3k.bcm.android.sdk.grantCamera
import com.t3k.bcm.android.sdk.scan.ScanFragment
import config.BcmScanConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import java.nio.BufferUnderflowException
import java.time.Duration
import java.util.Base64

/**
 * The scan activity as PrintScreen starts it, behind the SDK's licence check: the app's key is not decoded
 * (it cannot be here), and the test plays the native engine's events from after its check, as
 * ScanFragmentTest does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FingerScanActivityTest.App::class, instrumentedPackages = ["bcm.core.runner", "config"])
class FingerScanActivityTest {

    /** The test's application holds the program's component (behind its check), which injects the scan activity. */
    class App : Application(), ComponentProvider {
        private val program by lazy { AppBehindChecks.application() }
        val printerUtils get() = (component as GeneratedComponent.ComponentImpl).printerUtils()
        override fun getComponent(): Any = program.component
    }

    /** Begins behind the licence key's decoding: the key stays unset. */
    @Implements(BcmScanConfig::class)
    class KeyNotDecoded {
        @Implementation
        fun __constructor__() = Unit
    }

    @Before
    fun defaults() {
        FingerScanActivity.countdownSeconds = null
    }

    private fun calibrated() {
        ShadowBuild.setModel("SM-A536B")
        ShadowBuild.setManufacturer("samsung")
    }

    private fun start(withCamera: Boolean = true): Pair<ActivityController<FingerScanActivity>, ScanFragment> {
        if (withCamera) grantCamera()
        val controller = Robolectric.buildActivity(PrintScanActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(controller, controller.get().supportFragmentManager.fragments.single() as ScanFragment)
    }

    private fun image(finger: Finger, score: Double) =
        FingerImage(ImageBuffer(ByteArray(40 * 60) { 128.toByte() }, 40, 60, 1), 1000.0, 0.1, Hand.LEFT.ordinal, finger.ordinal, score, 0.5)

    @Test
    @Config(shadows = [KeyNotDecoded::class])
    fun keepsTheFirstTwoLeftFingersScoringAtLeastTwentyHundredthsAndEndsWith100() {
        calibrated()
        val (controller, fragment) = start()
        val preview = fragment.binding!!.flCameraPreview.getChildAt(0) as TextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        fragment.licenseCheckSuccess("offline")
        fragment.coreActivated()
        val box = { finger: Finger -> AssignedBoundingBox(Rectangle(0.5, 0.5, 0.05, 0.2, 0.0), Hand.LEFT.ordinal, finger.ordinal, intArrayOf()) }
        fragment.coreBoundingBoxesAssigned(AssignedBoundingBoxList(Finger.values().drop(1).map(box).toTypedArray()))
        val scores = listOf(Finger.INDEX to 0.19, Finger.MIDDLE to 0.2, Finger.RING to 0.6, Finger.PINKY to 0.9)
        fragment.coreFingerImagesCached(FingerImageList(scores.map { image(it.first, it.second) }.toTypedArray()))
        fragment.coreFingerImagesResult(FingerImageList(scores.map { image(it.first, it.second) }.toTypedArray()))
        shadowOf(Looper.getMainLooper()).idle()

        val activity = controller.get()
        assertEquals(100, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // left middle and ring; each image is WSQ-encoded, then Base64
        val prints = (activity.application as App).printerUtils.prints
        assertEquals(listOf(8, 9), prints.map { it.position })
        assertTrue(prints.all { Base64.getDecoder().decode(it.image).isNotEmpty() })
    }

    @Test
    @Config(shadows = [KeyNotDecoded::class])
    fun anUncalibratedDeviceOrARefusedLicenceEndsWith101AndItsError() {
        val (uncalibrated, _) = start()
        assertEquals(101, shadowOf(uncalibrated.get()).resultCode)
        assertEquals(Uri.parse("DEVICE_NOT_CALIBRATED"), shadowOf(uncalibrated.get()).resultIntent.getParcelableExtra<Uri>("ErrorCode"))

        calibrated()
        val (refused, fragment) = start(withCamera = false)
        fragment.licenseCheckError("offline")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(101, shadowOf(refused.get()).resultCode)
        assertEquals(Uri.parse("LICENSE_PROBLEM"), shadowOf(refused.get()).resultIntent.getParcelableExtra<Uri>("ErrorCode"))
    }

    @Test
    @Config(shadows = [KeyNotDecoded::class])
    fun leavingTheScreenEndsWith103AndTheCountdownRunningOutWith104() {
        calibrated()
        val (left, _) = start()
        left.pause()
        assertEquals(103, shadowOf(left.get()).resultCode)
        val remaining = FingerScanActivity.countdownSeconds
        Thread.sleep(1500) // the left screen's countdown no longer ticks
        assertEquals(remaining, FingerScanActivity.countdownSeconds)

        FingerScanActivity.countdownSeconds = 1
        val (timedOut, fragment) = start(withCamera = false)
        Thread.sleep(2500) // the countdown ticks once a second on its own timer
        fragment.coreFingerImagesResult(FingerImageList(arrayOf(image(Finger.INDEX, 0.9))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(104, shadowOf(timedOut.get()).resultCode)
        assertTrue((timedOut.get().application as App).printerUtils.prints.isEmpty())
    }

    @Test
    fun theAppsLicenceKeyIsNotDecodedHereSoTheScanDoesNotStart() {
        assertThrows(BufferUnderflowException::class.java) { Robolectric.buildActivity(FingerScanActivity::class.java).setup() }
    }
}
