/*
 * Runs one finger scan in a fixed order. onCreate reads the two configs from the arguments;
 * onViewCreated finds the device calibration, starts the camera preview and builds a
 * ScanController limited to the selected hands, then starts it with the licence. A passed licence
 * check asks the engine to activate, and only coreActivated opens the gate that lets camera frames
 * through to pushImage; finishScan or coreDeactivated closes it. Each engine result is turned into
 * a set before it is handed over, and setup stops at the first missing calibration or camera.
 */
package com.t3k.bcm.android.sdk.scan

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bcm.core.runner.dtos.AssignedBoundingBoxList
import bcm.core.runner.dtos.FingerImage
import bcm.core.runner.dtos.FingerImageList
import bcm.core.runner.dtos.Hand
import bcm.core.runner.dtos.InputImage
import bcm.core.runner.dtos.RatedBoundingBoxList
import bcm.core.runner.dtos.SceneHint
import bcm.core.runner.dtos.SourceImage
import com.t3k.bcm.android.sdk.R
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate
import com.t3k.bcm.android.sdk.commons.core.ICoreDelegate
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate.BcmScanError
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmGlobalConfig
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImageLiveScore
import com.t3k.bcm.android.sdk.integration.scan.views.BcmScanFragment
import common.CameraController
import o.ScanBinding
import o.ScanController

/**
 * The finger scan screen: the rear camera's frames go to the core engine through ScanController
 * once the engine is active, and the engine's events go to the host's IBcmFlowDelegate on the main
 * thread. The engine starts with the global config's licensing; its licence check decides whether
 * it ever becomes active.
 */
open class ScanFragment : Fragment(), ICoreDelegate, ICameraDelegate {
    /**
     * Engine events and errors are posted through it, so the delegate hears them on the main
     * thread in the order they were posted.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read when each posted event runs, so while it is null events are dropped, and a delegate set
     * before a post runs still receives it.
     */
    private var flowDelegate: IBcmFlowDelegate? = null
    /**
     * Set in onCreate; onViewCreated and the callbacks depend on them being read first.
     */
    private lateinit var globalConfig: BcmGlobalConfig
    private lateinit var scanConfig: BcmScanConfig
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: ScanBinding? = null
    private var camera: CameraController? = null
    private var scanController: ScanController? = null
    /**
     * Stays null until onViewCreated finds calibration, and cameraFrameCallback drops every frame
     * while it is null.
     */
    private var deviceCalibration: BcmDeviceCalibration? = null
    /**
     * Flipped by each tap of the flash icon, starting from off.
     */
    private var torchOn = false

    @Volatile
    private var engineActive = false

    fun setFlowDelegate(delegate: IBcmFlowDelegate) {
        flowDelegate = delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present: a missing one fails the non-null cast and throws here.
        globalConfig = arguments?.getSerializable(GLOBAL_CONFIG) as BcmGlobalConfig
        scanConfig = arguments?.getSerializable(SCAN_CONFIG) as BcmScanConfig
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scanBinding = ScanBinding.inflate(inflater, container, false)
        binding = scanBinding
        return scanBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scanBinding = binding ?: return
        scanBinding.ivTopBarIcon.setImageDrawable(resources.getDrawable(R.drawable.bcm_scan_logo, null))
        // Calibration is looked up for the configured frame resolution; with none for this device
        // the flow is told DEVICE_NOT_CALIBRATED and setup ends, so neither the camera nor the
        // engine starts.
        val calibration = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(scanConfig.cameraConfig().frameResolution())
            ?: return unrecoverable(BcmScanError.DEVICE_NOT_CALIBRATED, "There is no calibration for ${DeviceCalibrationDataMapper.INSTANCE.deviceName}.")
        deviceCalibration = calibration
        val cameraController = CameraController(requireActivity(), scanConfig.cameraConfig(), this, calibration)
        // Without a camera, CAMERA_PROBLEM goes the same unrecoverable way and setup ends.
        if (!cameraController.hasCamera()) return cameraProblemCallback("There is no camera available.")
        camera = cameraController
        scanBinding.flCameraPreview.addView(cameraController.previewView)
        // Each tap flips the remembered state and sends it to the camera, so the first tap turns
        // the torch on.
        scanBinding.ivFlashIcon.setOnClickListener {
            torchOn = !torchOn
            cameraController.setTorch(torchOn)
        }

        val controller = ScanController(requireContext(), this)
        val selected = scanConfig.selectedFingers()
        val hands = selected.map { it.hand }.toSet()
        // Every hand with no selected finger is excluded, along with each finger the config
        // excludes. For example, selecting only left-hand fingers excludes RIGHT and every other
        // Hand value.
        controller.setExcludedFingersHands(Hand.values().filter { it !in hands }.toSet(), scanConfig.excludedFingers().map { it.finger }.toSet())
        // Only left fingers give LEFT and only right fingers give RIGHT; fingers of both hands, or
        // none at all, give AUTO.
        controller.setSceneHint(if (hands == setOf(Hand.LEFT)) SceneHint.LEFT else if (hands == setOf(Hand.RIGHT)) SceneHint.RIGHT else SceneHint.AUTO)
        scanController = controller
        // Started last, after the exclusions and the hint are set; the licence result comes back
        // through licenseCheckSuccess or licenseCheckError.
        controller.start(requireActivity(), globalConfig.licensing())
    }

    /** Ends the scan: the engine is deactivated and hands over its result (coreFingerImagesResult). */
    fun finishScan() {
        // The gate closes first, so no more frames are pushed once the engine has been asked to
        // deactivate.
        engineActive = false
        scanController?.deactivate()
    }

    override fun onPause() {
        camera?.release()
        super.onPause()
    }

    override fun onStop() {
        // The engine stops here, while the camera is already released in onPause.
        scanController?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        camera?.release()
        // Both references are cleared so the destroyed view and the camera's preview are not held
        // beyond the view's life.
        camera = null
        binding = null
        super.onDestroyView()
    }

    private fun unrecoverable(error: BcmScanError, description: String) {
        // Posted, so even an error raised inside onViewCreated reaches the delegate on the main
        // thread after that call has returned.
        mainHandler.post { flowDelegate?.bcmUnrecoverableError(error, description) }
    }

    override fun cameraStartedCallback(preCalibrationData: BcmDeviceCalibration, frameWidth: Int, frameHeight: Int) {
        flowDelegate?.bcmCameraIsReady(preCalibrationData, 0, 0)
    }

    override fun cameraFrameCallback(frameData: ByteArray, frameWidth: Int, frameHeight: Int, focusMeasurement: Double, lightLevelMeasurement: Double, colorfulnessMeasurement: Double) {
        // Frames are dropped until calibration exists and while the engine is inactive; each
        // pushed frame carries the calibration's dpi.
        val calibration = deviceCalibration ?: return
        if (engineActive) scanController?.pushImage(frameData, frameWidth, frameHeight, calibration.dpi.toDouble(), 0.0, 0.0)
    }

    override fun cameraProblemCallback(reason: String) = unrecoverable(BcmScanError.CAMERA_PROBLEM, reason)

    override fun licenseCheckSuccess(licenseName: String) {
        // Activation is requested only after the licence passes; coreActivated reports when it has
        // taken effect.
        scanController?.activate()
    }

    override fun licenseCheckError(licenseName: String) = unrecoverable(BcmScanError.LICENSE_PROBLEM, licenseName)

    override fun coreActivated() {
        // The gate opens before ready-to-scan is posted, so frames already flow when the delegate
        // hears it.
        engineActive = true
        mainHandler.post { flowDelegate?.bcmReadyToScan() }
    }

    override fun coreDeactivated() {
        engineActive = false
    }

    /** Each hand's assigned fingers; the average finger length is the boxes' mean longer side, as a share of the frame. */
    override fun coreBoundingBoxesAssigned(assignedBoundingBoxes: AssignedBoundingBoxList) {
        // A new set is made before posting, so the posted work holds its own collection, with
        // duplicates removed.
        val boxes = assignedBoundingBoxes.assignedBoundingBoxes.toSet()
        mainHandler.post {
            // For example, two left-hand boxes of 120 by 300 and 110 by 280 report LEFT with count
            // 2 and an average of (300 + 280) / 2 = 290.
            val delegate = flowDelegate ?: return@post
            boxes.groupBy { it.hand }.forEach { (hand, handBoxes) ->
                delegate.bcmHandDetected(hand, handBoxes.size, handBoxes.map { maxOf(it.rectangle.width, it.rectangle.height) }.average().toFloat())
            }
            delegate.bcmBoundingBoxesAssigned(boxes)
        }
    }

    override fun coreFingerImagesCached(result: FingerImageList) {
        // While images are being cached, only each image's distance, score, hand and finger go
        // out, without the pixels.
        val scores = result.fingerImages.map { BcmFingerImageLiveScore(it.distance, it.score, it.hand, it.finger) }.toSet()
        mainHandler.post { flowDelegate?.bcmFingerImagesCachedLiveScore(scores) }
    }

    override fun coreFingerImagesResult(result: FingerImageList) {
        // Every image is converted on the thread the engine calls back on, and only the finished
        // set is posted.
        val images = result.fingerImages.map { toBcmFingerImage(it) }.toSet()
        mainHandler.post { flowDelegate?.bcmFingerImagesResult(images) }
    }

    /** The grey (or RGB/RGBA) buffer as a bitmap, and a copy scaled to the 500 dpi that NFIQ 2 rates. */
    private fun toBcmFingerImage(image: FingerImage): BcmFingerImage {
        val buffer = image.imageBuffer
        val width = buffer.width.toInt()
        val height = buffer.height.toInt()
        val channels = buffer.channels.toInt()
        // Each pixel becomes opaque ARGB: with fewer than three channels the first is repeated
        // into red, green and blue, otherwise the first three are used and any further one is
        // skipped. For example, a grey byte 0x80 gives 0xFF808080; masking with 0xFF keeps bytes
        // above 127 from turning negative. The data must hold at least width × height × channels
        // bytes.
        val pixels = IntArray(width * height) { i ->
            val base = i * channels
            val r = buffer.data[base].toInt() and 0xFF
            val g = if (channels >= 3) buffer.data[base + 1].toInt() and 0xFF else r
            val b = if (channels >= 3) buffer.data[base + 2].toInt() and 0xFF else r
            (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        // For example, a 1000 dpi image of 400 by 600 becomes 200 by 300; a dpi of zero or less
        // keeps the size.
        val scale = if (image.dpi > 0) 500.0 / image.dpi else 1.0
        // Each side is at least 1 pixel, so a tiny image never scales to zero, and true asks for
        // filtering while scaling.
        val nfiq2 = Bitmap.createScaledBitmap(bitmap, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
        return BcmFingerImage(bitmap, nfiq2, image.dpi, image.distance, image.score, image.hand, image.finger)
    }

    /**
     * Engine events that the scan does not pass on to the flow.
     */
    override fun coreStarting() = Unit
    override fun coreTerminating() = Unit
    override fun coreHeartbeat() = Unit
    override fun coreIgnoredEvent(message: String) = Unit
    override fun coreImageReceived(inputImage: InputImage) = Unit
    override fun coreImagePrepared(processingImage: SourceImage) = Unit
    override fun coreBoundingBoxesFound(rbboxes: RatedBoundingBoxList) = Unit
    override fun coreFingerImagesExtracted(fingerImages: FingerImageList) = Unit

    companion object {
        private const val GLOBAL_CONFIG = "globalConfig"
        private const val SCAN_CONFIG = "scanConfig"

        fun newInstance(globalConfig: BcmGlobalConfig, scanConfig: BcmScanConfig): BcmScanFragment =
            BcmScanFragment().apply {
                // The configs go into the arguments so onCreate reads them back, also when the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(GLOBAL_CONFIG, globalConfig)
                    putSerializable(SCAN_CONFIG, scanConfig)
                }
            }
    }
}
