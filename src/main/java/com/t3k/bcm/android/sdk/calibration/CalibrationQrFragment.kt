/*
 * Hosts a camera screen that works out a DPI value, either automatically from a QR code or
 * manually from an on-screen indicator the user pinches to the size of a known object. onStart
 * builds the controls and a CameraController. onResume checks the camera permission, resets the
 * auto state and attaches the preview. The camera delegate then adds the measure and QR overlays
 * and plays the logo animation before it reports readiness. In auto mode a CountDownTimer sweeps
 * the focus lens while FrameAnalysisTask scores sharpness on worker threads, then the state
 * switches to DPI_CALCULATION and per-frame QR results are averaged. Both modes end in
 * calibrationDone, which hands a BcmDeviceCalibration to calibrationDelegate, optionally behind a
 * result dialog; the internal fields are the state shared with FrameAnalysisTask and
 * ShowControlsRunnable.
 */
package com.t3k.bcm.android.sdk.calibration

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.t3k.bcm.android.sdk.R
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate
import com.t3k.bcm.android.sdk.integration.calibration.IBcmCalibrationDelegate
import com.t3k.bcm.android.sdk.integration.calibration.IBcmTouchEvent
import com.t3k.bcm.android.sdk.integration.calibration.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration
import com.t3k.bcm.android.sdk.integration.calibration.views.BcmCalibrationQrFragment
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import o.CalibrationQrFragmentBinding
import common.CameraController
import common.LifecycleTracker
import common.MathUtils
import common.MessageDialog
import common.ObjectSizeCalibrator
import common.PermissionDialog
import common.QrCodeTrackingView
import common.ResultDialog
import common.ScreenUtils
import common.Units
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * Touches passed to onTouchEvent resize the measure indicator in manual mode. calibrationDelegate
 * must be assigned by the host before the camera starts, since the camera callbacks call it and a
 * lateinit read before assignment throws.
 */
open class CalibrationQrFragment : Fragment(), IBcmTouchEvent {

    /**
     * True while one frame is being analysed; frames that arrive in the meantime are dropped.
     */
    internal val frameInProgress = AtomicBoolean(false)
    private lateinit var cameraCallback: ICameraDelegate
    private lateinit var camera: CameraController
    private lateinit var branding: BcmBranding
    /**
     * Lives from onCreateView to onDestroy; every view access goes through the nullable binding,
     * so UI work arriving after onDestroy does nothing.
     */
    private var _binding: CalibrationQrFragmentBinding? = null
    internal val binding get(): CalibrationQrFragmentBinding? = _binding
    private lateinit var scanConfig: BcmScanConfig
    /**
     * One dialog instance serves both permission prompts; requestRunTimePermissions checks whether
     * it is showing.
     */
    private val permissionDialog = PermissionDialog()
    internal lateinit var calibrationDelegate: IBcmCalibrationDelegate
    /**
     * Created in onStart; onTouchEvent feeds it only in manual mode.
     */
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private lateinit var deviceCalibrationData: BcmDeviceCalibration

    /**
     * Overlay holding vMeasureIndicator, whose pixel width is passed to ObjectSizeCalibrator as
     * the on-screen length of the object.
     */
    private var measureView: View? = null
    internal var qrCodeTrackingView: QrCodeTrackingView? = null
    /**
     * Camera frame size from cameraStartedCallback; zero until the camera has started.
     */
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0

    // auto mode
    internal var focusPointAutoCountDownTimer: CountDownTimer? = null
    /**
     * NOT_STARTED until the button is pressed, FOCUS_DISTANCE while the lens sweep runs,
     * DPI_CALCULATION once the sweep has picked a lens position of 0.04 or more.
     */
    internal var currentAutoState = AutoState.NOT_STARTED
    internal enum class AutoState { NOT_STARTED, FOCUS_DISTANCE, DPI_CALCULATION }
    /**
     * Toggled only by the auto mode switch, and read by frame analysis on worker threads.
     */
    internal var isAutoModeOn = true

    /**
     * Highest rounded sharpness seen since onResume; it is only shown in the statistics.
     */
    internal var maxSharpnessValue: Double = 0.0
    /**
     * Positive per-frame DPI values; once AUTO_DPI_LIST_LENGTH of them are collected, their mean
     * becomes the result.
     */
    internal var calculatedDpiList = ArrayList<Double>()
    /**
     * Pair of (lens factor, sharpness) for the sharpest frame seen while the focus timer runs; the
     * sweep ends on its first value.
     */
    internal var cameraLensPositionMaxSharpness: Pair<Float, Float> = Pair(0f,0f)
    /**
     * Current focus lens factor, shown on the seek bar as factor × 100 and stored in the delivered
     * result.
     */
    internal var cameraLensPositionFactor: Float = 0f
    /**
     * Fraction of screen width used for the initial indicator width, e.g. 0.6 × 1080 = 648 px.
     */
    private val measureViewSizeFactor = 0.6

    // manual mode
    private var objectSizeAutoModeMm: Float = 88.9f

    companion object {
        private const val BRANDING = "branding"
        private const val SCAN_CONFIG = "scanConfig"

        /**
         * The auto sweep raises the lens factor by FOCUS_AUTO_STEP every FOCUS_AUTO_STEP_TIME ms
         * for FOCUS_AUTO_MAX / FOCUS_AUTO_STEP × 600 ≈ 15000 ms, roughly 25 steps from 0 towards
         * 0.25.
         */
        const val FOCUS_AUTO_MAX = 0.25f
        const val FOCUS_AUTO_STEP = 0.01f
        const val FOCUS_AUTO_STEP_TIME = 600
        const val INIT_ANIMATION_TIME = 500
        /**
         * Number of positive DPI readings averaged for the automatic result.
         */
        const val AUTO_DPI_LIST_LENGTH = 5

        /**
         * Permission request code for all permissions that are required
         */
        const val PERMISSIONS_REQUEST_MANDATORY = 100

        /**
         * Stores branding and scan config as Serializable arguments; onCreate casts them back, so
         * both must be present.
         */
        fun newInstance(branding: BcmBranding, scanConfig: BcmScanConfig): BcmCalibrationQrFragment {
            val arguments = Bundle().apply {
                putSerializable(BRANDING, branding)
                putSerializable(SCAN_CONFIG, scanConfig)
            }
            return BcmCalibrationQrFragment().apply {
                setArguments(arguments)
            }
        }
    }

    /**
     * Adds a QrCodeTrackingView over the preview, sized and placed like the preview view;
     * FrameAnalysisTask draws QR vertices on it. It is visible only in auto mode, which matches
     * what the switch listener does.
     */
    protected open fun initQrCodeTracker(frameWidth: Int, frameHeight: Int, displayRotation: Int) {
        val layoutParams = camera.previewView?.layoutParams as FrameLayout.LayoutParams
        val view = QrCodeTrackingView(context)
        view.layoutParams = layoutParams
        view.layoutParams.width = camera.previewView?.width ?: frameWidth
        view.layoutParams.height = camera.previewView?.height ?: frameHeight
        qrCodeTrackingView = view
        view.x = camera.previewView!!.x
        view.y = camera.previewView!!.y
        binding?.flCalibrationPreview?.addView(view)
        binding?.flCalibrationPreview?.requestLayout()
        view.requestLayout()
        view.visibility = if (isAutoModeOn) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The overlay reuses the preview's LayoutParams instance, so the vertical centring and left
     * margin set here apply to both views.
     */
    protected open fun initMeasureView(frameWidth: Int, frameHeight: Int, displayRotation: Int) {
        val layoutParams = camera.previewView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.leftMargin = camera.previewView?.x?.toInt() ?: 0
        val view = LayoutInflater.from(context).inflate(R.layout.bcm_calibration_measure, null)
        view.layoutParams = layoutParams
        measureView = view
        binding?.flCalibrationPreview?.addView(view)
        // The initial indicator width is 60% of the screen width; pinching and the auto switch
        // change it later.
        measureView?.findViewById<View>(R.id.vMeasureIndicator)?.layoutParams?.width = (ScreenUtils.screenWidth(context) * measureViewSizeFactor).toInt()
        binding?.flCalibrationPreview?.requestLayout()
    }

    /**
     * Attaches the camera preview, or reports an error if no camera is available.
     */
    private fun initScanService() {
        // Clearing both containers first keeps repeated resumes from stacking previews or
        // overlays; onPause clears them too.
        binding?.flCameraPreview?.removeAllViews()
        binding?.flCalibrationPreview?.removeAllViews()
        // Without a camera the error goes to the delegate and nothing is attached.
        if (! camera.hasCamera()) {
            calibrationDelegate.unrecoverableError(IBcmCalibrationDelegate.CalibrationError.CAMERA_PROBLEM, "There is no camera available.")
            return
        }
        binding?.flCameraPreview?.addView(camera.previewView)
    }

    /**
     * Start and problem callbacks are moved onto the UI thread, and frame callbacks start at most
     * one analysis thread at a time.
     */
    private fun cameraDelegate(): ICameraDelegate {
        return object : ICameraDelegate {
            override fun cameraStartedCallback(deviceCalibration: BcmDeviceCalibration, frameWidth: Int, frameHeight: Int) {
                activity?.runOnUiThread { cameraIsReady(frameWidth, frameHeight) }
                // Runs on the callback's thread and reapplies the current lens factor (0 right
                // after onResume) to the started camera.
                updateFocusLensPosition(cameraLensPositionFactor)
            }

            /**
             * Order matters here. The frame size is stored before the overlays use it, and the
             * measure view is added before the tracker so the tracker draws above it. The end of
             * the logo animation is what signals readyToCalibrate.
             */
            private fun cameraIsReady(frameWidth: Int, frameHeight: Int) {
                this@CalibrationQrFragment.frameWidth = frameWidth
                this@CalibrationQrFragment.frameHeight = frameHeight
                calibrationDelegate.cameraIsReady(frameWidth, frameHeight)
                initMeasureView(frameWidth, frameHeight, ScreenUtils.displayRotation(activity))
                initQrCodeTracker(frameWidth, frameHeight, ScreenUtils.displayRotation(activity))
                startInitTopLogoAnimation()
            }

            override fun cameraProblemCallback(errorMessage: String) {
                activity?.runOnUiThread { showCameraError(errorMessage) }
            }

            /**
             * Camera problems are reported as unrecoverable, with CalibrationError.UNKNOWN, after
             * a toast.
             */
            private fun showCameraError(errorMessage: String) {
                showToast(errorMessage)
                calibrationDelegate.unrecoverableError(IBcmCalibrationDelegate.CalibrationError.UNKNOWN, errorMessage)
            }

            override fun cameraFrameCallback(data: ByteArray, width: Int, height: Int, deltaY: Double, previewBoxRatio: Double, Z: Double) {
                // getAndSet lets only one frame claim the flag; FrameAnalysisTask clears it,
                // except on the path where it finishes the calibration and returns early, after
                // which no more frames are analysed until onResume clears it.
                if (! frameInProgress.getAndSet(true)) thread(block = FrameAnalysisTask(this@CalibrationQrFragment, data, width, height))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw if the fragment was created without the newInstance arguments.
        branding = arguments?.getSerializable(BRANDING) as BcmBranding
        scanConfig = arguments?.getSerializable(SCAN_CONFIG) as BcmScanConfig
        activity?.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleTracker.trace(javaClass, "onDestroy")
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CalibrationQrFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onPause() {
        // The sweep timer is cancelled here, so an interrupted auto calibration does not carry on;
        // onResume resets its state instead.
        camera.release()
        focusPointAutoCountDownTimer?.cancel()
        focusPointAutoCountDownTimer = null
        super.onPause()
        LifecycleTracker.trace(javaClass, "onPause")
        binding?.flCameraPreview?.removeAllViews()
        binding?.flCalibrationPreview?.removeAllViews()
    }

    /**
     * Only PERMISSIONS_REQUEST_MANDATORY is handled. A grant needs no action because onResume
     * starts the camera after its own permission check; a denial leads to a second request or a
     * settings prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_MANDATORY   -> {
                when {
                    grantResults.isEmpty()      -> Unit            // cancelled?  do nothing
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> Unit  // no need to do anything
                    grantResults[0] == PackageManager.PERMISSION_DENIED ->
                        showSecondPermissionRequestMandatory(requestCode, permissions[0])
                }
            }
            else                            -> {
                // unknown request code
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the camera permission nothing is set up. The answer arrives in
        // onRequestPermissionsResult.
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestRunTimePermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_MANDATORY)
            return
        }
        binding?.btnCalibrate?.isEnabled = true
        // Changing isChecked goes through the flash listener from onStart, which switches the
        // torch when the value changes.
        binding?.swFlash?.isChecked = scanConfig.cameraConfig().isTorchInitiallyOn()
        // Every resume restarts auto calibration from scratch: collected DPIs, best lens position,
        // lens factor 0 and state NOT_STARTED.
        calculatedDpiList = ArrayList()
        cameraLensPositionMaxSharpness = Pair(0f,0f)
        cameraLensPositionFactor = 0f
        currentAutoState = AutoState.NOT_STARTED
        maxSharpnessValue = 0.0
        // Clearing the flag re-enables frame analysis, including after a finished auto run left it
        // set.
        frameInProgress.set(false)
        binding?.swAutoMode?.isEnabled = true
        initScanService()
    }

    override fun onStart() {
        super.onStart()
        binding?.ivTopBarIcon?.visibility = View.INVISIBLE // will be displayed via animation only
        binding?.llStatistics?.visibility = if (scanConfig.scanViewDebugModeIsOn()) View.VISIBLE else View.INVISIBLE
        customizeActionBar()
        initCameraFocusPointSeekBar()
        initObjectSizeAutoModeSeekBar()
        initCalibrateButton()
        initAutoModeSwitch()
        // In auto mode the focus seek bar is read-only because the sweep drives the lens.
        binding?.seekBarCameraFocusPoint?.isEnabled = ! isAutoModeOn
        binding?.swFlash?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            camera.setTorch(isChecked)
        }
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        // Looked up for the configured frame resolution and passed to the CameraController below.
        deviceCalibrationData = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(scanConfig.cameraConfig().frameResolution(), 0f, 0f)
        cameraCallback = cameraDelegate()
        // A new controller is created on every start; onResume and onPause both rely on it
        // existing.
        camera = CameraController(requireActivity(), scanConfig.cameraConfig(), cameraCallback, deviceCalibrationData)
    }

    private fun initAutoModeSwitch() {
        // Manual-only rows (focus, object size, DPI readout) are hidden while auto mode is on;
        // ShowControlsRunnable shows them again when DPI calculation starts.
        binding?.llFocusPoint?.visibility = if (! isAutoModeOn) View.VISIBLE else View.GONE
        binding?.llAutoModeObjectSize?.visibility = if (! isAutoModeOn) View.VISIBLE else View.GONE
        binding?.seekBarObjectSize?.visibility = if (! isAutoModeOn) View.VISIBLE else View.GONE
        binding?.llAutoDpi?.visibility = if (! isAutoModeOn) View.VISIBLE else View.GONE
        binding?.tvAutoHeader?.visibility = if (isAutoModeOn) View.INVISIBLE else View.VISIBLE
        binding?.swAutoMode?.setChecked(isAutoModeOn)
        binding?.swAutoMode?.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Any switch change cancels a running focus sweep and nulls the field, so
                    // startAutomaticCalibration can create a new one.
                    if(focusPointAutoCountDownTimer != null)
                        focusPointAutoCountDownTimer?.cancel()
                    focusPointAutoCountDownTimer = null

                    isAutoModeOn = isChecked
                    if (isAutoModeOn) {
                        measureView?.findViewById<View>(R.id.vMeasureIndicator)?.layoutParams?.width =
                            (ScreenUtils.screenWidth(context) * measureViewSizeFactor).toInt()
                        measureView?.requestLayout()
                        qrCodeTrackingView?.visibility = View.VISIBLE
                        binding?.tvAutoHeader?.visibility = View.INVISIBLE
                        binding?.seekBarCameraFocusPoint?.setEnabled(false)
                        // Auto mode starts from lens factor 0, the low end of the sweep.
                        updateFocusLensPosition(0.0f)
                    } else {
                        qrCodeTrackingView?.visibility = View.INVISIBLE
                        binding?.tvAutoHeader?.visibility = View.VISIBLE
                        binding?.seekBarCameraFocusPoint?.setEnabled(true)
                        // Manual mode starts from the configured focus factor, or 0 when none is
                        // set.
                        val focusPoint: Float = scanConfig.cameraConfig().focusLensPositionFactor() ?: 0.0f
                        updateFocusLensPosition(focusPoint)
                    }
                }
            }
        )
    }

    private fun initCalibrateButton() {
        binding?.btnCalibrate?.setOnClickListener() {
            // The button stays disabled until the next onResume, so each resume allows one
            // calibration run.
            binding?.btnCalibrate?.setEnabled(false)
            activity ?: return@setOnClickListener
            if (! isAutoModeOn) {
                // Manual DPI comes from the frame width, the preview's laid-out width, the object
                // size in mm and the indicator's pixel width; the result returns through
                // DpiResultCallback to calibrationDone.
                ObjectSizeCalibrator.calibrate(
                    frameWidth,
                    camera.previewView?.layoutParams?.width ?: 0,
                    objectSizeAutoModeMm,
                    measureView?.findViewById<View>(R.id.vMeasureIndicator)?.layoutParams?.width ?: 0,
                    DpiResultCallback(this))
            } else {
                // The state is set before the timer starts, so frames during the first step
                // already score sharpness. The mode switch stays locked until onResume.
                currentAutoState = AutoState.FOCUS_DISTANCE
                startAutomaticCalibration()
                binding?.swAutoMode?.setEnabled(false)
            }
        }
    }

    /**
     * Receives the final DPI from either mode. avgDpi and stddev only feed the dialog text and are
     * null in manual mode. The lens factor sent is the one current at this moment, and nothing is
     * delivered when the fragment has no activity.
     */
    internal fun calibrationDone(dpi: Float, avgDpi: Double?, stddev: Double?) {
        val resultCallback = {
            calibrationDelegate.calibrationResult(BcmDeviceCalibration(
                DeviceCalibrationDataMapper.INSTANCE.deviceName,
                scanConfig.cameraConfig().frameResolution(),
                cameraLensPositionFactor,
                dpi
            ))
            Unit
        }
        activity?.let {
            // With the result dialog on, the delegate gets the result only when the dialog
            // callback fires. Otherwise the delegate is called directly on whatever thread called
            // here, which in auto mode is a FrameAnalysisTask thread.
            if (scanConfig.isResultDialogOn())
                it.runOnUiThread {
                    ResultDialog().show(
                        context = it,
                        title = "Automatic calibration result",
                        msg = """
                DPI calculated: $dpi (avg: $avgDpi; std: $stddev)
                Focus lens position: ${cameraLensPositionFactor}
                Resolution: ${scanConfig.cameraConfig().frameResolution()} ($frameWidth x $frameHeight)
                """.trimMargin(),
                        callback = ResultDialogCallback(resultCallback)
                    )
                }
            else {
                resultCallback()
            }
        }
    }

    private fun initObjectSizeAutoModeSeekBar() {
        // Progress is in tenths of a millimetre: 88.9 mm is progress 889, and progress 500 gives
        // 50.0 mm.
        binding?.seekBarObjectSize?.progress = (objectSizeAutoModeMm * 10).toInt()
        val inch = MathUtils.round(Units.mmToInch(objectSizeAutoModeMm), 2)
        binding?.tvMeasureObjectInfo?.text = "$objectSizeAutoModeMm mm / $inch inch"
        binding?.seekBarObjectSize?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                objectSizeAutoModeMm = progress.toFloat() / 10f
                val inch = MathUtils.round(Units.mmToInch(objectSizeAutoModeMm), 2)
                binding?.tvMeasureObjectInfo?.text = "$objectSizeAutoModeMm mm / $inch inch"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { }
            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })
    }

    private fun initCameraFocusPointSeekBar() {
        binding?.seekBarCameraFocusPoint?.progress = (cameraLensPositionFactor * 100).toInt()
        binding?.tvCameraFocusPoint?.text = cameraLensPositionFactor.toString()
        binding?.seekBarCameraFocusPoint?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) { }
            // The lens moves only when the user lets go; onProgressChanged just tracks the factor,
            // so progress 37 gives 0.37.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                camera.setFocusLensPosition(cameraLensPositionFactor)
            }
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                cameraLensPositionFactor = progress.toFloat() / 100
                binding?.tvCameraFocusPoint?.text = cameraLensPositionFactor.toString()
            }
        })
    }

    private fun customizeActionBar() {
        context?.let {
            binding?.ivTopBarIcon?.setImageDrawable(resources.getDrawable(R.drawable.bcm_scan_logo, null))
        }
        // The square top bar is 40% of the screen's width in landscape and of its height
        // otherwise, e.g. 0.4 × 2400 = 960 px on a 1080×2400 portrait screen.
        val size = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE)
            (ScreenUtils.screenWidth(context) * 0.4f).roundToInt()
        else
            (ScreenUtils.screenHeight(context) * 0.4f).roundToInt()
        binding?.rlTopBar?.layoutParams?.width = size
        binding?.rlTopBar?.layoutParams?.height = size
    }

    private fun startInitTopLogoAnimation() {
        // Both axes grow from 0.1 through 1.3 back to 1.0 over INIT_ANIMATION_TIME ms. Only the Y
        // animator's end applies the torch switch state and calls readyToCalibrate.
        val scx = ObjectAnimator.ofFloat(binding?.ivTopBarIcon, "scaleX", 0.1f, 1.3f, 1.0f)
        scx.duration = INIT_ANIMATION_TIME.toLong()
        val scy = ObjectAnimator.ofFloat(binding?.ivTopBarIcon, "scaleY", 0.1f, 1.3f, 1.0f)
        scy.duration = INIT_ANIMATION_TIME.toLong()
        scy.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                binding?.swFlash?.let { camera.setTorch(it.isChecked) }
                calibrationDelegate.readyToCalibrate()
            }
        })
        scx.start()
        scy.start()
        // Made visible only after the animators start, since onStart hides the icon so it appears
        // animated.
        binding?.ivTopBarIcon?.visibility = View.VISIBLE
    }

    private fun startAutomaticCalibration() {
        // A sweep already running is never restarted; the field is cleared in onFinish, onPause
        // and the auto switch listener.
        if (focusPointAutoCountDownTimer != null) return
        // CountDownTimer callbacks run on the thread that created it, here the UI thread from the
        // button click.
        focusPointAutoCountDownTimer = object : CountDownTimer((FOCUS_AUTO_MAX / FOCUS_AUTO_STEP * FOCUS_AUTO_STEP_TIME).toLong(), FOCUS_AUTO_STEP_TIME.toLong()) {
            override fun onFinish() {
                focusPointAutoCountDownTimer = null
                showToast("focus lens distance calibration done.")
                // The lens is set to the sharpest factor found. Below 0.04 the run fails with a
                // dialog and stays in FOCUS_DISTANCE, so later frames update the statistics but
                // not the best position.
                val maxSharpnessLensPosition = cameraLensPositionMaxSharpness.first
                updateFocusLensPosition(maxSharpnessLensPosition)
                if (maxSharpnessLensPosition < 0.04f) {
                    context?.let { MessageDialog().show(it, "Calibration Failed!", "Device distance too near!", CalibrationFailureCallback) }
                    return
                }
                // switch to DPI calculation after a short delay
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        currentAutoState = AutoState.DPI_CALCULATION
                        activity?.runOnUiThread(ShowControlsRunnable(this@CalibrationQrFragment))
                        showToast("DPI calculation started.")
                    }
                }, 1000L)
            }
            override fun onTick(millisUntilFinished: Long) {
                // Each tick advances the lens by FOCUS_AUTO_STEP from its current factor, e.g.
                // 0.12 to 0.13, passed through MathUtils.roundTo with 3.
                updateFocusLensPosition(MathUtils.roundTo(cameraLensPositionFactor + FOCUS_AUTO_STEP.toDouble(), 3).toFloat())
            }
        }.start()
    }

    // --- generic helper ---

    protected fun updateFocusLensPosition(cameraLensPositionFactor: Float) {
        // The field is set on the calling thread, the seek bar update is posted to the UI thread
        // and the camera is told at once; progress is factor × 100, so 0.13 shows as 13.
        this.cameraLensPositionFactor = cameraLensPositionFactor
        activity?.runOnUiThread {
            binding?.seekBarCameraFocusPoint?.progress = (cameraLensPositionFactor * 100).toInt()
            binding?.tvCameraFocusPoint?.text = cameraLensPositionFactor.toString()
        }
        camera.setFocusLensPosition(cameraLensPositionFactor)
    }

    protected fun showToast(text: String) {
        // Can be called from worker threads because the toast is posted to the UI thread; without
        // an activity nothing is shown.
        activity?.runOnUiThread { Toast.makeText(activity, text, Toast.LENGTH_LONG).show() }
    }

    // --- Touch (Motion Event) Handling ---

    /**
     * Adjust the measure view while touching has been called
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Scales the indicator width by the pinch factor and clamps it to 20%–90% of the screen
         * height. On a 2000 px tall screen, 1000 × 1.2 = 1200 stays as it is, while 1000 × 0.3 =
         * 300 is raised to 400.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val currentWidth = measureView?.findViewById<View>(R.id.vMeasureIndicator)?.layoutParams?.width ?: 1
            val screenHeight = ScreenUtils.screenHeight(context).toInt()
            var newWidth = (currentWidth * detector.scaleFactor).toInt()
            val minSize = 0.2 * screenHeight
            val maxSize = screenHeight * 0.9
            if (newWidth <= minSize) newWidth = minSize.toInt()
            else if (newWidth >= maxSize) newWidth = maxSize.toInt()
            measureView?.findViewById<View>(R.id.vMeasureIndicator)?.layoutParams?.width = newWidth
            measureView?.requestLayout()
            return true
        }
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }
        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Pinching resizes the indicator only in manual mode; every event is reported as consumed.
        if (! isAutoModeOn) {
            event ?: return true
            scaleGestureDetector.onTouchEvent(event)
        }
        return true
    }

    // --- Permission Handling ---

    private fun showSecondPermissionRequestMandatory(requestCode: Int, permission: String) {
        // When shouldShowRequestPermissionRationale is true, OK asks again with the same request
        // code and the second button does nothing. Otherwise the dialog offers the app settings,
        // and Deny finishes the activity.
        if(shouldShowRequestPermissionRationale(permission)) {
            permissionDialog.show(requireContext(),
                "Important permission required",
                "This permission is important for a successful Scan.",
                "OK",
                "",
                { _, _ ->
                    requestPermissions(arrayOf(permission), requestCode)
                },
                NoOpDialogCallback // nothing if DENIED
            )
        } else {
            // Only the mandatory request code has a message; any other code shows an empty one.
            val msg = when(requestCode) {
                PERMISSIONS_REQUEST_MANDATORY -> "Please go to settings to enable camera permission, to start a Scan session."
                else -> ""
            }

            permissionDialog.show(requireContext(),
                "Important permission required",
                msg,
                "App settings",
                "Deny",
                {
                    _, _ -> // yes pressed, go to settings
                    val intent = Intent().apply {
                        // Opens this app's details page in the system settings.
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                    requireActivity().startActivity(intent)
                },
                {
                    _, _ -> // dialog denied
                    requireActivity().finish()
                }
            )
        }
    }

    protected fun requestRunTimePermissions(permissions: Array<String>, requestCode: Int) {
        // Skips the request while the rationale or settings dialog is up, so a resume does not
        // stack a system prompt on it.
        if(permissionDialog.dialog?.isShowing == true)
            return
        requestPermissions(permissions, requestCode)
    }

}
