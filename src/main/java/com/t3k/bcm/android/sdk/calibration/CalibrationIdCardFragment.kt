/*
 * Runs a two-phase automatic camera calibration against an ID card and reports the result through
 * an IBcmCalibrationDelegate. Camera frames arrive through the ICameraDelegate built in
 * cameraDelegate() and are analysed on a worker thread, one at a time. currentAutoState picks the
 * phase: first a timed focus-lens sweep that looks for the sharpest lens position, then DPI
 * measurement from card detections. onStart builds the views and the CameraController, onResume
 * checks the camera permission, resets all sweep and DPI state and attaches the preview, and
 * onPause releases the camera. The fields below are shared between the UI thread, the worker
 * threads and a java.util.Timer thread.
 */
package com.t3k.bcm.android.sdk.calibration

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.t3k.bcm.android.sdk.integration.calibration.views.BcmCalibrationIdCardFragment
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding
import bcm.core.calibration.CalibrationIdCard
import bcm.core.calibration.SharpnessCalculator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import o.CalibrationIdCardBinding
import common.CameraController
import common.QrCodeTrackingView
import o.IntroScreenLauncher
import common.MathUtils
import common.MessageDialog
import common.PermissionDialog
import common.ResultDialog
import common.Statistics
import o.ViewFinderView
import common.ScreenUtils
import common.LifecycleTracker

open class CalibrationIdCardFragment : Fragment(), IBcmTouchEvent {

    /**
     * NOT_STARTED makes the frame callback ignore frames, FOCUS_DISTANCE measures sharpness during
     * the lens sweep, and DPI_CALCULATION measures the card and gathers DPI samples.
     */
    enum class AutoCalibrationState {
        NOT_STARTED, FOCUS_DISTANCE, DPI_CALCULATION
    }

    private lateinit var deviceCalibrationData: BcmDeviceCalibration
    internal lateinit var calibrationDelegate: IBcmCalibrationDelegate
    private lateinit var branding: BcmBranding
    private lateinit var scanConfig: BcmScanConfig
    private val permissionDialog = PermissionDialog()
    /**
     * Non-null only between onCreateView and onDestroy; every use goes through the nullable getter
     * with safe calls, so UI updates that arrive after teardown do nothing.
     */
    private var _binding: CalibrationIdCardBinding? = null
    private val binding: CalibrationIdCardBinding?
        get() = _binding
    private var frameHeight: Int = 0
    private var viewFinderView: ViewFinderView? = null
    private var frameWidth: Int = 0
    private lateinit var camera: CameraController

    /**
     * Written on the UI thread and on the Timer thread, and read on frame worker threads.
     */
    var currentAutoState = AutoCalibrationState.NOT_STARTED
    private lateinit var cameraCallback: ICameraDelegate
    /**
     * Focus lens factor on the seek bar's scale of progress divided by 100, so 0.37 shows as
     * progress 37; the sweep raises it and onFinish sets it to the sharpest position found.
     */
    var cameraLensPositionFactor = 0f
    var maxSharpnessValue = 0.0
    /**
     * Counts frames since the best sharpness was last raised; once it reaches
     * FOCUS_POINT_MAX_COUNT and a lower value arrives, the sweep ends early.
     */
    var maxSharpnessNotReachedCounter = 0

    // camera lens position and sharpness
    var cameraLensPositionMaxSharpness: Pair<Float, Float> = Pair(0f, 0f)

    /**
     * Set while one frame is being analysed, so later frames are dropped instead of piling up
     * background threads.
     */
    var frameInProgress: AtomicBoolean = AtomicBoolean(false)
    var idCardTrackingView: QrCodeTrackingView? = null
    /**
     * Non-null exactly while the focus sweep runs; startAutomaticCalibration uses it to refuse a
     * second start, and the sharpness maximum is recorded only while it is set.
     */
    var focusPointAutoCountDownTimer: CountDownTimer? = null
    /**
     * Filled from worker threads with positive DPI readings and replaced with a new list in
     * onResume.
     */
    var calculatedDpiList = arrayListOf<Double>()

    /**
     * Builds the camera callback object that CameraController receives in onStart, which sends
     * frames, errors and the started event back into this fragment.
     */
    private fun cameraDelegate(): ICameraDelegate {
        return object : ICameraDelegate {
            override fun cameraFrameCallback(
                data: ByteArray,
                dataWidth: Int,
                dataHeight: Int,
                xfStart: Double,
                yfStart: Double,
                ratio: Double,
            ) {
                // dispatch frames to background thread avoid frame flood
                if (!frameInProgress.getAndSet(true)) {
                    // frameInProgress is cleared at the end of this block, so at most one frame
                    // is analysed at a time and frames arriving meanwhile are dropped. The early
                    // return after calibrationDone leaves the flag set, so no further frame is
                    // analysed once the DPI result has been delivered, until onResume clears it.
                    thread {
                        // Check state if started
                        if (currentAutoState == AutoCalibrationState.DPI_CALCULATION) {
                            // A reading of zero or less after rounding means no card was measured;
                            // it turns the outline red, shows "not found" and is not stored.
                            val result = CalibrationIdCard.calculate(data, dataWidth, dataHeight)
                            val dpi = MathUtils.round(result.dpi, 2)

                            // Runs on a worker thread, so the outline colour, vertices and text
                            // are posted to the UI thread.
                            activity?.runOnUiThread {
                                idCardTrackingView?.setColor(if (dpi > 0) Color.GREEN else Color.RED)
                                result.vertices?.apply {
                                    idCardTrackingView?.setVertices(this)
                                    idCardTrackingView?.invalidate()
                                }
                                updateDpiText(dpi)
                            }
                            if (dpi > 0) {
                                calculatedDpiList.add(dpi)
                                // After AUTO_DPI_LIST_LENGTH positive readings the samples are
                                // summarised; for 400, 402, 398, 401 and 399 the mean is 400.0,
                                // which becomes the reported DPI, while the rounded average and
                                // standard deviation only feed the result dialog.
                                if (calculatedDpiList.size >= AUTO_DPI_LIST_LENGTH) {
                                    val average = Statistics.mean(calculatedDpiList.toDoubleArray()).toFloat()
                                    val avg = MathUtils.round(calculatedDpiList.average(), 2)
                                    val std = MathUtils.round(Statistics.stdDev(calculatedDpiList.toDoubleArray()), 2)
                                    calibrationDone(average, avg, std)
                                    return@thread
                                }
                            }
                        } else if (currentAutoState == AutoCalibrationState.FOCUS_DISTANCE) {
                            // convert level calculation value to sharpness percentage and keep only 4 digits precision value
                            val sharpness = BigDecimal(SharpnessCalculator.calculate(data, dataWidth, dataHeight) * 100)
                                .setScale(4, RoundingMode.HALF_EVEN).toFloat()

                            // if timer is running and value is max store it to pair storage
                            if (focusPointAutoCountDownTimer != null &&
                                cameraLensPositionMaxSharpness.second < sharpness
                            ) cameraLensPositionMaxSharpness =
                                Pair(cameraLensPositionFactor, sharpness)

                            // if sharpness value is max reset change counter
                            // if sharpness value is lower than max and counter reached its max, finish countdown timer
                            // otherwise increment change counter
                            if (sharpness > maxSharpnessValue) {
                                // A new best value restarts the frames-since-best counter.
                                maxSharpnessValue = sharpness.toDouble()
                                maxSharpnessNotReachedCounter = 0
                            } else if (sharpness < maxSharpnessValue) {
                                if (maxSharpnessNotReachedCounter >= FOCUS_POINT_MAX_COUNT) {
                                    // Ends the sweep from this worker thread before the timer runs
                                    // out: onFinish cancels and clears the timer, so the recorded
                                    // maximum stops changing and the lens moves to the best
                                    // position.
                                    focusPointAutoCountDownTimer?.onFinish()
                                } else {
                                    maxSharpnessNotReachedCounter++
                                }
                            } else {
                                // An equal value also counts as a frame without improvement.
                                maxSharpnessNotReachedCounter++
                            }
                            activity?.runOnUiThread { updateSharpnessText(sharpness) }
                        }
                        // Reached on every path except the completed DPI run, which returns above
                        // with the flag still set so no further frame is analysed until onResume.
                        frameInProgress.set(false)
                    }
                }
            }

            /**
             * Any camera problem is shown as a toast and reported as an unrecoverable UNKNOWN
             * error.
             */
            override fun cameraProblemCallback(errorMessage: String) {
                activity?.runOnUiThread {
                    showToast(errorMessage)
                    calibrationDelegate?.unrecoverableError(
                        IBcmCalibrationDelegate.CalibrationError.UNKNOWN,
                        errorMessage
                    )
                }
            }

            /**
             * Stores the frame size used in the result dialog, tells the delegate the camera is
             * ready, lays the card outline over the preview and starts the logo animation, whose
             * end leads to readyToCalibrate.
             */
            override fun cameraStartedCallback(
                deviceCalibration: BcmDeviceCalibration,
                frameWidth: Int,
                frameHeight: Int,
            ) {
                // start animation on top logo
                activity?.runOnUiThread {
                    this@CalibrationIdCardFragment.frameWidth = frameWidth
                    this@CalibrationIdCardFragment.frameHeight = frameHeight
                    calibrationDelegate?.cameraIsReady(frameWidth, frameHeight)
                    initIdCardTracker(
                        frameWidth,
                        frameHeight,
                        ScreenUtils.displayRotation(activity)
                    )
                    startInitTopLogoAnimation()
                }
                // init focus point
                updateFocusLensPosition(cameraLensPositionFactor)
            }
        }
    }

    /**
     * Sweeps the focus lens upward with a 9500 ms CountDownTimer ticking every 600 ms; each tick
     * adds FOCUS_AUTO_STEP rounded to 3 decimals, so from 0 the factor goes 0.06, 0.12, 0.18 and
     * so on, reaching about 0.9 by the end while the frame callback records the sharpest position.
     */
    private fun startAutomaticCalibration() {
        if (focusPointAutoCountDownTimer != null) return
        focusPointAutoCountDownTimer = object :
            CountDownTimer(9500f.toLong(), FOCUS_AUTO_STEP_TIME.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                updateFocusLensPosition(
                    MathUtils.roundTo(cameraLensPositionFactor + FOCUS_AUTO_STEP.toDouble(),
                        3
                    ).toFloat()
                )
            }

            override fun onFinish() {
                // onFinish can be called both by the timer and directly from a frame worker
                // thread, so the timer is cancelled and cleared here in either case.
                focusPointAutoCountDownTimer?.cancel()
                focusPointAutoCountDownTimer = null
                showToast("focus lens distance calibration done.")
                val max = cameraLensPositionMaxSharpness.first
                updateFocusLensPosition(max)
                // A sharpest position below 0.04 is treated as the device being too near the card;
                // the dialog's button reports an unrecoverable error and DPI measurement never
                // starts.
                if (max < 0.04f) {
                    activity?.runOnUiThread {
                        val ctx: Context? = context
                        if (ctx != null) {
                            MessageDialog().show(
                                ctx,
                                "Calibration Failed!",
                                "Device distance too near! Please try again."
                            ) { _, _ ->
                                calibrationDelegate?.unrecoverableError(
                                    IBcmCalibrationDelegate.CalibrationError.CAMERA_PROBLEM,
                                    "There is no camera available."
                                )
                            }
                        }
                    }
                } else Timer().schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer thread one second after the sweep ends, which
                            // gives the lens time to settle on the best position before DPI frames
                            // are analysed; view changes are therefore posted to the UI thread.
                            currentAutoState = AutoCalibrationState.DPI_CALCULATION
                            activity?.runOnUiThread {
                                binding?.autoDpiLayout?.visibility = View.VISIBLE
                                binding?.statisticsLayout?.visibility = View.VISIBLE
                                binding?.autoStatusLayout?.visibility = View.VISIBLE
                                showToast("DPI calculation started.")
                            }
                        }
                    }, 1000)
            }
        }
        focusPointAutoCountDownTimer?.start()
    }

    /**
     * If the system still allows a rationale, the dialog's button asks for the permission again;
     * otherwise it offers the app's settings screen or finishes the activity on Deny.
     */
    private fun showSecondPermissionRequestMandatory(requestCode: Int, permission: String) {
        if (shouldShowRequestPermissionRationale(permission)) {
            permissionDialog.show(requireContext(),
                    "Important permission required",
                    "This permission is important for a successful Scan.",
                    "OK", "", { _, _ -> requestPermissions(arrayOf(permission), requestCode) },
                    { _, _ -> })
        } else {
            // Only the mandatory request code has explanatory text; any other code shows the
            // dialog with an empty message.
            var message = ""
            if (requestCode == PERMISSIONS_REQUEST_MANDATORY) {
                message = "Please go to settings to enable camera permission, to start a Scan session."
            }
            permissionDialog.show(requireContext(),
                "Important permission required",
                message,
                "App settings",
                "Deny",
                { _, _ ->
                    val i = Intent()
                    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    i.data = Uri.fromParts("package", requireActivity().packageName, null)
                    requireActivity().startActivity(i)
                },
                { _, _ -> requireActivity().finish() })
        }
    }

    /**
     * Builds the calibration result from the device name, the configured frame resolution, the
     * current lens factor and the given DPI. It either delivers it directly on the calling thread,
     * which is a frame worker thread when called from the DPI phase, or shows a result dialog on
     * the UI thread and delivers it when the dialog is confirmed.
     */
    fun calibrationDone(
        dpi: Float,
        average: Double?,
        std: Double?,
    ) {
        val resultDelegateCallback = {
            calibrationDelegate?.calibrationResult(
                BcmDeviceCalibration(
                    DeviceCalibrationDataMapper.INSTANCE.getDeviceName(),
                    scanConfig.cameraConfig().frameResolution(),
                    cameraLensPositionFactor, dpi
                )
            )
        }
        activity?.apply {
            if (scanConfig.isResultDialogOn()) {
                runOnUiThread {
                    ResultDialog().show(this, "Automatic calibration result",
                        """
                DPI calculated: $dpi (avg: $average; std: $std)
                Focus lens position: $cameraLensPositionFactor
                Resolution: ${scanConfig.cameraConfig().frameResolution()} ($frameWidth x $frameHeight)
                """.trimMargin()
                    ) { _, _ -> resultDelegateCallback() }
                }
            } else resultDelegateCallback()
        }
    }

    /**
     * Makes the logo container a square of 40% of the screen width in both orientations, so a
     * 1080-pixel-wide screen gives 432 by 432.
     */
    private fun customizeActionBar() {
        if (context != null && binding?.topBarIcon != null) {
            // load main logo
            binding?.topBarIcon?.setImageDrawable(
                resources.getDrawable(R.drawable.bcm_scan_logo, null)
            )
        }
        // set logo container size as a percentage of the screen width
        val containerSize = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (ScreenUtils.screenWidth(context) * 0.4f).roundToInt()
        } else {
            (ScreenUtils.screenWidth(context) * 0.4f).roundToInt()
        }
        val container: View? = binding?.topBar
        if (container != null) {
            container.layoutParams.width = containerSize
            container.layoutParams.height = containerSize
        }
    }

    /**
     * Seek bar progress 0 to 100 maps to a factor of progress divided by 100, and the camera lens
     * is moved only when a drag ends; the bar is disabled in onStart, so mostly it mirrors the
     * sweep.
     */
    private fun initCameraFocusPointSeekBar() {
        val seekBar = binding?.focusPointSeekBar
        seekBar?.progress = (cameraLensPositionFactor * 100f).toInt()
        binding?.tvCameraFocusPoint?.text = cameraLensPositionFactor.toString()
        binding?.focusPointSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                cameraLensPositionFactor = progress.toFloat() / 100f
                binding?.tvCameraFocusPoint?.text = cameraLensPositionFactor.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                camera.setFocusLensPosition(cameraLensPositionFactor)
            }
        })
    }

    /**
     * Both containers are cleared first so a repeated onResume doesn't add the preview view twice;
     * with no camera the delegate gets an unrecoverable error and no preview is attached.
     */
    private fun initScanService() {
        binding?.cameraPreview?.removeAllViews()
        binding?.calibrationPreview?.removeAllViews()

        if (!camera.hasCamera()) {
            calibrationDelegate?.unrecoverableError(
                IBcmCalibrationDelegate.CalibrationError.CAMERA_PROBLEM,
                "There is no camera available."
            )
        } else {
            binding?.cameraPreview?.addView(camera.previewView)
            camera.previewView?.requestLayout()
            binding?.cameraPreview?.requestLayout()
            binding?.calibrationPreview?.requestLayout()
        }
    }

    /**
     * The button is disabled after one press and is enabled again only in onResume, so one session
     * runs at most one sweep; the state is set before the timer starts so sharpness is measured
     * from the first tick.
     */
    private fun initStartButton() {
        binding?.calibrateButton?.setOnClickListener {
            binding?.calibrateButton?.isEnabled = false
            if (activity != null) {
                currentAutoState = AutoCalibrationState.FOCUS_DISTANCE
                startAutomaticCalibration()
            }
        }
    }

    private fun initViewFinder() {
        // Posted so the overlay has been laid out and its width and height are real values.
        binding?.scanOverlay?.post(Runnable {
            binding?.scanOverlay?.apply {
                // view finder takes 90% of the container
                val percent = .90f
                // For a 1000 by 2000 overlay in portrait the finder is 900 wide, with x = 500 -
                // 450 = 50 and y = 1000 - 450 = 550.
                var finderWidth = width * percent
                // id card aspect ratio
                val ratio = 1.588f
                // place it to center
                var x = width / 2 - finderWidth / 2
                var y = height / 2 - finderWidth / 2

                val fragmentContext = this@CalibrationIdCardFragment.context
                // At 90 or 270 degrees, width and height swap roles for the finder size and
                // position.
                if (ScreenUtils.displayRotation(activity) == 90 || ScreenUtils.displayRotation(activity) == 270) {
                    // In landscape rotations the overlay height takes the role of width, so the
                    // finder is sized and centred from the swapped dimensions.
                    finderWidth = height * percent
                    x = height / 2 - finderWidth / 2
                    y = width / 2 - finderWidth / 2
                }

                viewFinderView = ViewFinderView(requireContext(), Color.parseColor("#88FFFFFF"), y, x, finderWidth, ratio)
                viewFinderView?.invalidate()
                viewFinderView?.visibility = View.VISIBLE
                binding?.scanOverlay?.removeAllViews()
                binding?.scanOverlay?.addView(viewFinderView)
            }
        })
    }

    /**
     * Scales the logo from 0.1 up to 1.3 and back to 1 over INIT_ANIMATION_TIME on both axes; only
     * the Y animation's end applies the torch switch and calls readyToCalibrate.
     */
    private fun startInitTopLogoAnimation() {
        val logoX = ObjectAnimator.ofFloat(binding?.topBarIcon, "scaleX", 0.1f, 1.3f, 1f)
        logoX.duration = INIT_ANIMATION_TIME.toLong()
        val logoY = ObjectAnimator.ofFloat(binding?.topBarIcon, "scaleY", 0.1f, 1.3f, 1f)
        logoY.duration = INIT_ANIMATION_TIME.toLong()
        logoY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding?.flashSwitch?.apply {
                    camera.setTorch(this.isChecked)
                }
                calibrationDelegate?.readyToCalibrate()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        logoX.start()
        logoY.start()
        binding?.topBarIcon?.visibility = View.VISIBLE
    }

    /**
     * Places a tracking view over the camera preview with the same layout params, size and
     * position, so card vertices drawn on it line up with the preview; it expects the preview view
     * to exist and to use FrameLayout params.
     */
    protected open fun initIdCardTracker(cameraCaptureWidth: Int, cameraCaptureHeight: Int, rotation: Int) {
        val layoutParams = camera.previewView?.layoutParams as FrameLayout.LayoutParams
        idCardTrackingView = QrCodeTrackingView(context)
        idCardTrackingView?.layoutParams = layoutParams
        idCardTrackingView?.layoutParams?.width = camera.previewView?.width ?: cameraCaptureWidth
        idCardTrackingView?.layoutParams?.height = camera.previewView?.height ?: cameraCaptureHeight
        idCardTrackingView!!.x = camera.previewView!!.x
        idCardTrackingView!!.y = camera.previewView!!.y
        binding?.calibrationPreview?.addView(idCardTrackingView)
        binding?.calibrationPreview?.requestLayout()
        idCardTrackingView!!.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are expected from createFragment; the casts fail if they are missing.
        branding = arguments?.getSerializable(BRANDING) as BcmBranding
        this.scanConfig = arguments?.getSerializable(SCAN_CONFIG) as BcmScanConfig

        // manage screen
        activity?.apply {
            // Keeps the screen on while the fragment's activity is shown, since calibration runs
            // without touch input.
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = CalibrationIdCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is cleared here and not in onDestroyView, so it outlives the view until the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LifecycleTracker.trace(javaClass, "onDestroy")
        _binding = null
    }

    override fun onPause() {
        // The camera is released and the sweep timer cancelled first, so no further tick moves the
        // lens of a released camera.
        camera.release()
        focusPointAutoCountDownTimer?.cancel()
        focusPointAutoCountDownTimer = null
        super.onPause()
        LifecycleTracker.trace(javaClass, "onPause")
        // Preview and tracking views are removed so onResume and the next camera start can add
        // fresh ones.
        binding?.cameraPreview?.removeAllViews()
        binding?.calibrationPreview?.removeAllViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only the first result is checked; a denial leads to the second, stronger request, and
        // other request codes go to the default handling.
        if (requestCode == PERMISSIONS_REQUEST_MANDATORY) {
            if (grantResults.isNotEmpty()) {
                val result = grantResults[0]
                if (result != PackageManager.PERMISSION_GRANTED && result == PackageManager.PERMISSION_DENIED) {
                    showSecondPermissionRequestMandatory(requestCode, permissions[0])
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Without camera permission the request is made and the rest is skipped; the permission dialog
     * pauses the fragment, so onResume runs again after it closes.
     */
    override fun onResume() {
        super.onResume()
        viewFinderView?.setOnInvalidateListener { }
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestRunTimePermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_MANDATORY
            )
            return
        }

        binding?.calibrateButton?.isEnabled = true
        binding?.flashSwitch?.isChecked = scanConfig.cameraConfig().isTorchInitiallyOn()
        // Every resume starts a new session: samples, the recorded maximum, the lens factor,
        // counters and phase are reset, and frameInProgress is cleared so frames are analysed
        // again after a finished DPI run.
        calculatedDpiList = arrayListOf()
        cameraLensPositionMaxSharpness = Pair(0f, 0f)
        cameraLensPositionFactor = 0f
        maxSharpnessValue = 0.0
        maxSharpnessNotReachedCounter = 0
        currentAutoState = AutoCalibrationState.NOT_STARTED
        frameInProgress.set(false)
        initScanService()
    }

    /**
     * Sets up the views and creates the CameraController; this must run before onResume, which
     * uses the camera.
     */
    override fun onStart() {
        super.onStart()
        binding?.topBarIcon?.visibility = View.INVISIBLE
        if (scanConfig.isIntroScreenOn()) {
            activity?.runOnUiThread {
                IntroScreenLauncher().launch(requireActivity(), branding)
            }
        }
        binding?.focusPointSeekBar?.isEnabled = false

        // The statistics panel is shown from the start only in debug mode; the DPI phase shows it
        // anyway.
        binding?.statisticsLayout?.visibility = if (scanConfig.scanViewDebugModeIsOn()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        customizeActionBar()
        initCameraFocusPointSeekBar()
        initStartButton()
        initViewFinder()
        binding?.flashSwitch?.setOnCheckedChangeListener { _, isChecked ->
            camera.setTorch(isChecked)
        }
        // Pre-calibration data for the configured frame resolution is handed to the
        // CameraController, which reports back through cameraCallback.
        deviceCalibrationData = DeviceCalibrationDataMapper.INSTANCE.getDevicePreCalibrationData(
            scanConfig.cameraConfig().frameResolution(), 0f, 0f
        )
        cameraCallback = cameraDelegate()
        camera = CameraController(
            requireActivity(), scanConfig.cameraConfig(), cameraCallback, deviceCalibrationData
        )
    }

    /**
     * Skips the system request while the fragment's own permission dialog is showing, so the two
     * prompts don't stack.
     */
    protected fun requestRunTimePermissions(permissions: Array<String>, requestCode: Int) {
        if (permissionDialog.dialog?.isShowing == true) return
        requestPermissions(permissions, requestCode)
    }

    /**
     * May be called from any thread; the toast is always posted to the UI thread, and nothing is
     * shown once the fragment is detached.
     */
    protected fun showToast(text: String) {
        activity?.apply {
            runOnUiThread { Toast.makeText(activity, text, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Called from the timer ticks, from onFinish on whatever thread runs it, and once the camera
     * has started; the field and the camera are updated on the calling thread, while the seek bar
     * and label are posted to the UI thread.
     */
    protected fun updateFocusLensPosition(lensPositionFactor: Float) {
        cameraLensPositionFactor = lensPositionFactor
        activity?.runOnUiThread {
            binding?.focusPointSeekBar?.progress = (lensPositionFactor * 100).toInt()
            binding?.tvCameraFocusPoint?.text = lensPositionFactor.toString()
        }
        camera.setFocusLensPosition(lensPositionFactor)
    }

    private fun updateDpiText(dpi: Double) {
        binding?.tvAutoStatus?.text = if (dpi > 0) "found" else "not found"
        binding?.tvAutoDpi?.text = dpi.toString()
    }

    private fun updateSharpnessText(sharpness: Float) {
        // Shows the best sharpness so far to 4 decimals next to the value of the current frame.
        binding?.tvMaxSharpness?.text =
            BigDecimal(maxSharpnessValue).setScale(4, RoundingMode.HALF_EVEN).toString()
        binding?.tvCurrentSharpness?.text = sharpness.toString()
    }

    /**
     * Reports every touch event as handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    companion object {
        private const val BRANDING = "branding"
        private const val SCAN_CONFIG = "scanConfig"

        const val PERMISSIONS_REQUEST_MANDATORY = 100
        const val INIT_ANIMATION_TIME = 500
        /**
         * Lens factor added on each 600 ms sweep tick.
         */
        const val FOCUS_AUTO_STEP = 0.06f
        const val FOCUS_POINT_START = 0f
        const val FOCUS_AUTO_MAX = 0.95f
        const val FOCUS_AUTO_STEP_TIME = 600
        /**
         * Frames without improvement that are allowed before a lower sharpness value ends the
         * sweep early.
         */
        const val FOCUS_POINT_MAX_COUNT = 15
        /**
         * Number of positive DPI readings averaged into the final result.
         */
        const val AUTO_DPI_LIST_LENGTH = 5

        /**
         * Packs branding and scan config into the arguments that onCreate reads back and returns a
         * new BcmCalibrationIdCardFragment carrying them.
         */
        fun createFragment(
            branding: BcmBranding,
            scanConfig: BcmScanConfig
        ): BcmCalibrationIdCardFragment {
            val arguments = Bundle()
            arguments.putSerializable(BRANDING, branding)
            arguments.putSerializable(SCAN_CONFIG, scanConfig)
            val instance = BcmCalibrationIdCardFragment()
            instance.arguments = arguments
            return instance
        }
    }
}
