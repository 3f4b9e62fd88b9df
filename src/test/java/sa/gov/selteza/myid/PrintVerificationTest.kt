package sa.gov.selteza.myid

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.Hand
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand
import common.ArabicTexts
import o.FingerImageData
import o.GeneratedComponent
import o.PrintScanActivity
import o.PrinterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

/**
 * The fingerprint step of an accepted request on PRINT_VERIFICATION_VIEW: the screen starts the scan activity with the request's
 * settings, and its result code leads to the capture sent to the server's stand-in, or elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
class PrintVerificationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // a device model the SDK's calibration table knows
        ShadowBuild.setModel("SM-A536B")
        ShadowBuild.setManufacturer("samsung")
        PrintScanActivity.countdownSeconds = null
        activity = AppBehindChecks.startActivated(compose) { navController = it }
        component = AppBehindChecks.component(activity)
    }

    private fun text(section: String, key: String) = ArabicTexts.getTexts()[section]!![key]!!

    // On an activated device, a request whose step is the fingerprint (with these settings), accepted on the home.
    private fun open(settings: Map<String, Any> = emptyMap()) {
        AppBehindChecks.accept(compose, activity, "FINGER") { scan = settings; androidUrl = "spapp://return" }
        waitFor { navController.currentDestination?.route == "PRINT_VERIFICATION_VIEW" }
    }

    /** Starts the scan from the screen and answers as the scan activity does: its images, then its result code. */
    private fun scan(resultCode: Int, vararg prints: FingerImageData, data: Intent? = null) {
        compose.onNodeWithText(text("global", "start")).performScrollTo().performClick()
        compose.waitForIdle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrintScanActivity::class.java.name, started.intent.component!!.className)
        val printerUtils = ReflectionHelpers.callInstanceMethod<PrinterUtils>(component, "printerUtils")
        PrinterUtils.dispatch(arrayOf(printerUtils, arrayOf(*prints)), 0, 2, 0)
        // what the activity's onActivityResult hands its result registry
        compose.runOnUiThread { activity.activityResultRegistry.dispatchResult(started.requestCode, resultCode, data) }
        compose.waitForIdle()
    }

    private fun waitFor(check: () -> Boolean) = AppBehindChecks.waitFor(compose, 30_000, check)

    private val leftMiddleAndRing = arrayOf(FingerImageData(8, "V1NR"), FingerImageData(9, "V1NR"))

    @Test
    fun twoLeftPrintsAnswerTheRequestsFingerStep() {
        open(mapOf("selectedFps" to listOf(7, 8), "availableFingers" to listOf(7, 8, 9), "fpQuality" to 30))
        scan(100, *leftMiddleAndRing)
        waitFor { navController.currentDestination?.route == "AUTHENTICATION_SUCCESS" }
        // the scan read the request's settings: its fingers, the hand set, the quality as a fraction
        assertEquals(listOf(BcmFingerHand(Hand.LEFT, Finger.INDEX), BcmFingerHand(Hand.LEFT, Finger.MIDDLE)),
            PrintScanActivity.requiredFingerList)
        assertEquals(3, PrintScanActivity.defaultHandSet!!.size)
        assertEquals(0.3f, PrintScanActivity.scoreThreshold!!, 0f)
        val sent = server.requests("VERIFY_FINGERPRINT").single()
        assertEquals("T1", sent.get("transId").asString)
        assertEquals("FINGER", sent.get("type").asString)
        assertEquals(listOf(8, 9), sent.getAsJsonArray("data").map { it.asJsonObject.get("position").asInt })
    }

    @Test
    fun withoutSettingsTheScanTakesFourLeftFingersTwoOfThemAtTwentyHundredths() {
        open()
        scan(103)
        assertEquals(listOf(Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.PINKY), PrintScanActivity.requiredFingerList!!.map { it.finger })
        assertTrue(PrintScanActivity.requiredFingerList!!.all { it.hand == Hand.LEFT })
        assertEquals(2, PrintScanActivity.requiredFingerCount)
        assertEquals(0.2f, PrintScanActivity.scoreThreshold!!, 0f)
        assertEquals(20, PrintScanActivity.countdownSeconds)
        // 103, the person left the scan: the instructions again
        compose.onNodeWithText(text("printChallenge", "instructions")).assertExists()
    }

    @Test
    fun aRefusedCaptureCanBeTriedAgainOrLeftAndTheTimeoutsShowTheirText() {
        open()
        // one print is not enough: the server asks again
        scan(100, FingerImageData(8, "V1NR"))
        waitFor { compose.onAllNodes(hasText(text("printChallenge", "VerifyingFailed"))).fetchSemanticsNodes().isNotEmpty() }
        // 104, the scan's countdown ran out: the capture is tried again, with no images, and refused again
        scan(104)
        waitFor { server.requests("VERIFY_FINGERPRINT").size == 2 }
        waitFor { compose.onAllNodes(hasText(text("printChallenge", "VerifyingFailed"))).fetchSemanticsNodes().isNotEmpty() }
        // 102, the session's update: the request's time is up
        scan(102)
        compose.onNodeWithText(text("printChallenge", "RequestTimeout")).assertExists()
        assertEquals("PRINT_VERIFICATION_VIEW", navController.currentDestination?.route)
    }

    @Test
    fun leavingAfterARefusalReturnsToTheDrawer() {
        open()
        scan(100, FingerImageData(8, "V1NR"))
        waitFor { compose.onAllNodes(hasText(text("global", "back"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text("global", "back")).performScrollTo().performClick()
        compose.onNodeWithText(text("global", "yes")).performClick()
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
    }

    @Test
    fun anSdkErrorIsReportedAndReturnsToTheDrawer() {
        open()
        val error = Intent().putExtra("ErrorCode", Uri.parse("LICENSE_PROBLEM")).putExtra("ErrorMessage", Uri.parse("refused"))
        scan(101, data = error)
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
        waitFor { server.requests("LOG_ERROR").any { it.toString().contains("Error code: LICENSE_PROBLEM") } }
        assertTrue(server.requests("VERIFY_FINGERPRINT").isEmpty())
    }

    @Test
    fun aStepOfARequestTheServerNoLongerHoldsReturnsToTheDrawer() {
        open()
        server.transactions.clear()
        scan(100, *leftMiddleAndRing)
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
        assertEquals(1, server.requests("VERIFY_FINGERPRINT").size)
    }
}
