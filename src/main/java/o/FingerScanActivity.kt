/*
 * Runs a timed fingerprint capture: it configures the BCM scan fragment from companion defaults,
 * shows rotated guidance text driven by hand-detection callbacks, and collects fingers whose live
 * score reaches the threshold until the required count is met. The fragment is added in onStart
 * and reports back through the IBcmFlowDelegate callbacks; once enough fingers are chosen or the
 * countdown runs out, finishScan leads to bcmFingerImagesResult, which WSQ-encodes the chosen
 * images, Base64-encodes them and hands them to FingerprintSender or PrinterUtils. Two one-second
 * timers, the shouldFinishOnPause flag and the companion values are state shared across these
 * paths, and each exit sets a result code from 100 to 104.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope

import config.BcmScanConfig

import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.Hand

import com.gemalto.wsq.Native
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImageLiveScore
import com.t3k.bcm.android.sdk.integration.scan.views.BcmScanFragment

import java.util.Base64
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

import common.Language
import common.SettingsRepository

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FingerScanActivity : invalidateClippingMethod(), IBcmFlowDelegate {

    @Inject
    lateinit var sessionSettings: SessionSettings
    @Inject
    lateinit var languagePreferences: SettingsRepository

    /**
     * Lazy wrappers mean the printer and sender objects are only obtained on the paths that use
     * them.
     */
    @Inject
    lateinit var lazyPrinterUtils: dagger.Lazy<PrinterUtils>

    @Inject
    lateinit var lazyFingerprintSender: dagger.Lazy<FingerprintSender>

    @Inject
    lateinit var injectedObject: Any

    /**
     * Set for one second after each handled hand-detection callback; while true, further callbacks
     * neither change the message nor reset the idle countdown.
     */
    private var isCoolingDown = false
    /**
     * Stays true until a result path has set its own code, so that onPause only reports 103 when
     * the screen is left before any outcome.
     */
    private var shouldFinishOnPause = true
    private lateinit var textSwitcher: TextSwitcher
    /**
     * Starts at NOTHING_DETECTED, the same state the TextSwitcher's views show at first, so
     * updateMessage does nothing until the state really changes.
     */
    private var currentPolicy = HandDetectionState.NOTHING_DETECTED

    /**
     * Chosen once in onCreate from the current language value; a later language change does not
     * swap the map.
     */
    private lateinit var messages: Map<HandDetectionState, String>

    private val arMessages = mapOf(
        HandDetectionState.DETECTED to
            "\u064a\u062f\u0643 \u0628\u0648\u0636\u0639\u064d \u0635\u062d\u064a\u062d\u060c \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u0644\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0628\u0635\u0645\u0627\u062a\u0643",
        HandDetectionState.FINGER_COUNT_INVALID to
            "\u0642\u0645 \u0628\u0648\u0636\u0639 \u064a\u062f\u0643 \u0627\u0644\u064a\u0633\u0631\u0649 \u0639\u0644\u0649 \u0633\u0637\u062d \u062b\u0627\u0628\u062a \u0628\u062f\u0648\u0646 \u0627\u0644\u0625\u0628\u0647\u0627\u0645",
        HandDetectionState.NOTHING_DETECTED to
            "\u0642\u0645 \u0628\u0648\u0636\u0639 \u064a\u062f\u0643 \u0627\u0644\u064a\u0633\u0631\u0649 \u0628\u0634\u0643\u0644 \u0623\u0641\u0642\u064a \u0639\u0644\u0649 \u0633\u0637\u062d \u062b\u0627\u0628\u062a\u060c \u0648\u062a\u0648\u062c\u064a\u0647 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u0639\u0644\u0649 \u0628\u0635\u0645\u0627\u062a \u0627\u0644\u0623\u0635\u0627\u0628\u0639",
        HandDetectionState.HAND_TOO_FAR to
            "\u064a\u062f\u0643 \u0628\u0639\u064a\u062f\u0629 \u060c \u0627\u0644\u0631\u062c\u0627\u0621 \u062a\u0642\u0631\u064a\u0628 \u064a\u062f\u0643 \u0628\u0627\u062a\u062c\u0627\u0647 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u0642\u0644\u064a\u0644\u0627\u064b",
        HandDetectionState.HAND_TOO_CLOSE to
            "\u064a\u062f\u0643 \u0642\u0631\u064a\u0628\u0629 \u060c \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0628\u0639\u0627\u062f \u064a\u062f\u0643 \u0639\u0646 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u0642\u0644\u064a\u0644\u0627\u064b",
    )

    private val enMessages = mapOf(
        HandDetectionState.DETECTED to "Scanning prints, please wait",
        HandDetectionState.FINGER_COUNT_INVALID to "Please place your left hand on a flat surface without your thumb",
        HandDetectionState.NOTHING_DETECTED to
            "Please place your hand horizontally on a flat surface, and point the rear camera at your fingers",
        HandDetectionState.HAND_TOO_FAR to "Please bring your hand closer to the camera",
        HandDetectionState.HAND_TOO_CLOSE to "Please move your hand away from the camera",
    )

    private lateinit var scanFragment: BcmScanFragment

    /**
     * Holds Finger values only, without the hand, so a finger counts once whichever hand it was
     * seen on; bcmFingerImagesResult encodes only images whose finger is listed here.
     */
    private val collectedFingers = mutableListOf<Finger>()
    private var collectedCount = 0
    private var cancelRequested = false
    private var foundFirstFinger = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Passing null instead of the saved bundle means no fragment state is restored, which
        // keeps the empty-fragments check in onStart true after recreation.
        super.onCreate(null)


        messages = when (languagePreferences.languageFlow().value) {
            Language.AR -> arMessages
            else -> enMessages
        }

        // Each companion value is filled with a default only when it is still null, so a caller
        // may set them before launching the activity.
        if (requiredFingerList == null) {
            requiredFingerList =
                listOf(
                    BcmFingerHand(Hand.LEFT, Finger.INDEX),
                    BcmFingerHand(Hand.LEFT, Finger.MIDDLE),
                    BcmFingerHand(Hand.LEFT, Finger.RING),
                    BcmFingerHand(Hand.LEFT, Finger.PINKY),
                )
        }

        if (defaultHandSet == null) {
            defaultHandSet = setOf(
                BcmFingerHand(Hand.LEFT, Finger.INDEX),
                BcmFingerHand(Hand.LEFT, Finger.MIDDLE),
                BcmFingerHand(Hand.LEFT, Finger.RING),
                BcmFingerHand(Hand.LEFT, Finger.PINKY),
            )
        }

        // With the defaults, two of the four left-hand fingers, each scoring at least 0.20, end
        // the scan.
        if (requiredFingerCount == null) {
            requiredFingerCount = 2
        }

        if (scoreThreshold == null) {
            scoreThreshold = 0.20f
        }

        if (countdownSeconds == null) {
            countdownSeconds = 20
        }

        // Only for an active session: each Int from the sender's flow is checked, and a value of 2
        // or less stops both timers and ends the screen with result 102.
        sessionSettings.session?.let {
            if (it.isActive()) {
                lifecycleScope.launch {
                    val args = arrayOf<Any?>(lazyFingerprintSender.get())
                    val updates = FingerprintSender.dispatch(
                        args,
                        -327561256,
                        327561256,
                        System.identityHashCode(args[0])
                    ) as SharedFlow<Int>
                    updates.collect {
                        if (it <= 2) {
                            countdownTimer.cancel()
                            timeoutTimer.cancel()
                            // Cleared before finish so that onPause does not replace result 102
                            // with 103.
                            shouldFinishOnPause = false
                            setResult(102)
                            finish()
                            return@collect
                        }
                    }
                }
            }
        }

        // Idle timer: the first tick runs at once. Starting from countdown 1, the tick at 0 s
        // lowers it to 0 and the tick at 1 s puts back the NOTHING_DETECTED message, unless
        // bcmHandDetected has reset countdown to 1 in between.
        timeoutTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (countdown <= 0) {
                    // TimerTask runs on the timer's own thread, so the TextSwitcher is updated on
                    // the UI thread.
                    runOnUiThread {
                        updateMessage(HandDetectionState.NOTHING_DETECTED)
                    }
                } else {
                    countdown--
                }
            }
        }, 0, 1000) // 1000ms = 1 second

        // Scan deadline: with the default of 20, ticks at 0 s to 19 s lower the value to 0 and the
        // tick at 20 s marks the scan cancelled and asks the fragment to finish, which leads to
        // result 104.
        countdownTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (countdownSeconds!! <= 0) {
                    cancelRequested = true
                    scanFragment.finishScan()
                } else {
                    countdownSeconds = countdownSeconds!! - 1
                }
            }
        }, 0, 1000) // 1000ms = 1 second

        val globalConfig = BcmScanConfig()
        val cameraConfig = BcmCameraConfig()

        // The hand set and threshold are non-null here because the defaults above have been
        // applied.
        val scanConfig = ManualScanConfig(
            defaultHandSet!!,
            scoreThreshold!!,
            cameraConfig,
        )

        scanFragment = BcmScanFragment.newInstance(globalConfig, scanConfig)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.Transparent.hashCode())
        window.setNavigationBarColor(Color.Transparent.hashCode())

        setContentView(2131558520)

        // Initialize the TextSwitcher and set its factory
        textSwitcher = findViewById<TextSwitcher>(2131362024)!!

        val height = resources.displayMetrics.heightPixels

        // Each text view is as wide as the display is tall and is rotated by -90 degrees below, so
        // a message runs along the screen's long side.
        val params = FrameLayout.LayoutParams(height, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)

        textSwitcher.setFactory {
            TextView(this).apply {
                layoutParams = params
                textAlignment = Gravity.CENTER
                gravity = Gravity.CENTER
                rotation = -90f
                textSize = 20f
                text = messages[HandDetectionState.NOTHING_DETECTED]
                setTextColor(Color.White.hashCode())
            }
        }
        textSwitcher.setInAnimation(this, android.R.anim.slide_in_left)
        textSwitcher.setOutAnimation(this, android.R.anim.slide_out_right)
    }

    override fun onStart() {
        super.onStart()

        val fragments = supportFragmentManager.fragments
        // The fragment is added only when none is attached, so a second onStart does not stack
        // another scan fragment.
        if (fragments.size == 0) {
            val containerViewId = 2131361920
            val fragment = scanFragment
            supportFragmentManager.beginTransaction()
                .replace(containerViewId, fragment, fragment.getTag())
                .addToBackStack(fragment.getTag())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Back navigation is ignored while scanning
    override fun onBackPressed() {
    }

    /**
     * Runs after finishScan, whether called on reaching the finger count or by the deadline timer.
     * When the scan was not cancelled, the chosen images are encoded and sent; in every case the
     * timers stop and the screen finishes with 100 for a completed scan or 104 for a cancelled
     * one.
     */
    override fun bcmFingerImagesResult(fingerImages: Set<BcmFingerImage>) {
        if (!cancelRequested) {

            val fingers = arrayListOf<FingerImageData>()

            fingerImages.forEach {
                if (collectedFingers.contains(it.finger)) {
                    // Encode the image as WSQ
                    val encoder = getThumbElevation(it.defaultImage)
                    // This value is set on the encoder and then passed as the fourth argument of
                    // the WSQ encoder call below.
                    encoder.drawImageRectHPBpro0 = 0.75f
                    val imageWsq = encoder.createTranslationAppearAnimator?.let { bmp ->
                        val pixels = IntArray(bmp.width * bmp.height)
                        // Pixels are copied row by row into one ARGB int array of width times
                        // height entries, the form the native WSQ encoder takes.
                        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
                        Native.encodeWSQByteArray(
                            pixels,
                            bmp.width,
                            bmp.height,
                            encoder.drawImageRectHPBpro0,
                            encoder.getCentere0LSkKk,
                            encoder.fastDistinctBy
                        )
                    }

                    // Encode ByteArray to Base64 string
                    val base64String = Base64.getEncoder().encodeToString(imageWsq)

                    // Right-hand fingers map to 1 to 5 and left-hand fingers to 6 to 10, from
                    // thumb to pinky; for example the left ring finger becomes 9.
                    val fingerNumber: Int = if (it.hand == Hand.RIGHT) {
                        when (it.finger) {
                            Finger.THUMB -> 1
                            Finger.INDEX -> 2
                            Finger.MIDDLE -> 3
                            Finger.RING -> 4
                            Finger.PINKY -> 5
                        }
                    } else {
                        when (it.finger) {
                            Finger.THUMB -> 6
                            Finger.INDEX -> 7
                            Finger.MIDDLE -> 8
                            Finger.RING -> 9
                            Finger.PINKY -> 10
                        }
                    }

                    fingers.add(
                        FingerImageData(
                            fingerNumber,
                            base64String
                        )
                    )
                }
            }

            // With an active session the encoded fingers go to FingerprintSender; otherwise the
            // printer object and the same array go through PrinterUtils.dispatch.
            val session = sessionSettings.session
            if (session != null && session.isActive()) {
                lazyFingerprintSender.get()
                    .send(*fingers.toTypedArray())
            } else {
                val printerUtils = lazyPrinterUtils.get()
                PrinterUtils.dispatch(
                    arrayOf<Any?>(printerUtils, fingers.toTypedArray()),
                    -578761001,
                    578761003,
                    System.identityHashCode(printerUtils)
                )
            }
        }
        countdownTimer.cancel()
        timeoutTimer.cancel()
        // Cleared so that the onPause caused by finish keeps this result instead of overriding it
        // with 103.
        shouldFinishOnPause = false
        if (cancelRequested) {
            setResult(104)
            finish()
        } else {
            setResult(100)
            finish()
        }
    }

    /**
     * Ends the scan with result 101; the error name and message are put in the intent extras as
     * Uri values under ErrorCode and ErrorMessage.
     */
    override fun bcmUnrecoverableError(error: IBcmFlowDelegate.BcmScanError, message: String) {
        val intent = Intent()
        intent.putExtra("ErrorCode", Uri.parse(error.name))
        intent.putExtra("ErrorMessage", Uri.parse(message))
        countdownTimer.cancel()
        timeoutTimer.cancel()
        shouldFinishOnPause = false
        setResult(101, intent)

        finish()
    }

    /**
     * Picks fingers by live score: a finger qualifies when it is not yet collected, appears in
     * requiredFingerList by finger alone, and scores at least scoreThreshold. For example, with
     * the defaults, index 0.35, middle 0.10 and ring 0.25 collect index and ring, reaching the
     * count of 2 and finishing the scan.
     */
    override fun bcmFingerImagesCachedLiveScore(fingerImages: Set<BcmFingerImageLiveScore>) {
        super.bcmFingerImagesCachedLiveScore(fingerImages)
        if (fingerImages.isEmpty()) return

        fingerImages.forEach {

            val isFirstFinger = collectedFingers.contains(it.finger).not() &&
                    requiredFingerList!!.any { bfh -> it.finger == bfh.finger }

            if (!foundFirstFinger && isFirstFinger) {
                foundFirstFinger = true
            }

            val isRequiredFinger = collectedFingers.contains(it.finger).not() &&
                    requiredFingerList!!.any { bfh -> it.finger == bfh.finger }

            if (isRequiredFinger && it.score.toFloat() >= scoreThreshold!!) {
                // Caps collection at requiredFingerCount, so extra qualifying fingers in the same
                // set are ignored.
                if (collectedCount < requiredFingerCount!!)
                {
                    collectedFingers.add(it.finger)
                    collectedCount++
                }
            }

            // Checked for each image, so finishScan is called as soon as the count is reached.
            if (collectedCount == requiredFingerCount!!) {
                scanFragment.finishScan()
            }
        }
    }

    override fun bcmHandDetected(
        hand: Hand,
        fingerCount: Int,
        averageFingerLength: Float
    ) {
        super.bcmHandDetected(hand, fingerCount, averageFingerLength)
        if (isCoolingDown) {
            return // Ignore calls during cooldown
        }

        // Resets the idle timer, so the guidance text stays while the SDK keeps reporting a hand.
        countdown = 1

        // Exactly four fingers are needed first; then averageFingerLength picks the message: below
        // 0.17 is too far, above 0.24 is too close, and for example 0.20 gives DETECTED. Each
        // branch starts a one-second cooldown on a new Timer.
        if (fingerCount != 4) {
            updateMessage(HandDetectionState.FINGER_COUNT_INVALID)
            isCoolingDown = true
            // Unblock after 1 second
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isCoolingDown = false
                }
            }, 1000)
        } else if (averageFingerLength < 0.17) {
            updateMessage(HandDetectionState.HAND_TOO_FAR)
            isCoolingDown = true
            // Unblock after 1 second
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isCoolingDown = false
                }
            }, 1000)
        } else if (averageFingerLength > 0.24) {
            updateMessage(HandDetectionState.HAND_TOO_CLOSE)
            isCoolingDown = true
            // Unblock after 1 second
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isCoolingDown = false
                }
            }, 1000)
        } else {
            updateMessage(HandDetectionState.DETECTED)
            isCoolingDown = true
            // Unblock after 1 second
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isCoolingDown = false
                }
            }, 1000)
        }
    }

    // Call this method to update the message if the policy changes
    private fun updateMessage(policy: HandDetectionState) {
        // Only a changed state triggers setText, so repeated reports of the same state do not
        // restart the slide animation.
        if (currentPolicy != policy) {
            // Update the message and the current policy
            currentPolicy = policy
            textSwitcher.setText(messages[policy])
        }
    }

    override fun onPause() {
        // Leaving the screen before any result path has run stops both timers and ends the scan
        // with result 103.
        if (shouldFinishOnPause) {
            countdownTimer.cancel()
            timeoutTimer.cancel()
            setResult(103)
            finish()
        }
        // The scan fragment's own pause and stop are called here directly before the activity's.
        scanFragment.onPause()
        super.onPause()
    }

    override fun onStop() {
        scanFragment.onStop()
        super.onStop()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }


    /**
     * These timers are created with the activity; once cancelled they are not reused.
     */
    private val timeoutTimer = Timer()
    private val countdownTimer = Timer()

    /**
     * Idle counter read and lowered by timeoutTimer and reset to 1 by bcmHandDetected.
     */
    private var countdown = 1

    companion object {

        /**
         * Counted down in place by countdownTimer, so the value stays lowered on the companion
         * after the scan ends.
         */
        var countdownSeconds: Int? = null

        var requiredFingerCount: Int? = null

        var scoreThreshold: Float? = null

        /**
         * Passed to ManualScanConfig as the hand set to scan, while requiredFingerList decides
         * which reported fingers may be collected.
         */
        var defaultHandSet: Set<BcmFingerHand>? = null

        var requiredFingerList: List<BcmFingerHand>? = null
    }
}

/** The scan screen as o.PrintScreen names it. */
typealias PrintScanActivity = FingerScanActivity

/**
 * Its values are the detection states used as keys of both message maps and tracked by
 * currentPolicy.
 */
typealias HandDetectionState = MultiContentMeasurePolicy
