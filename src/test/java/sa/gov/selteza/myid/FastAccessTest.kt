/*
 * Checks the fast-access home on an activated app: switching the drawer's body, polling for
 * requests, showing, accepting and rejecting them, copying an OTP, and logging out. start
 * activates MainActivity and keeps the OfflinePresenter behind appRepository. request holds a
 * transaction on the test server and nextRound makes the presenter poll, so a test holds first and
 * polls afterwards. Results are read from the screen, the route, the presenter's state and
 * messages, and the requests the server recorded.
 */
package sa.gov.selteza.myid

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import common.ArabicTexts
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import common.MessageStatus
import common.RequestState
import o.OfflinePresenter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * The fast-access home (DRAWER_VIEW, first of FAST_ROOT once a device is activated): the drawer switches its body,
 * and the requests the server's stand-in holds for the session are polled, shown, accepted or rejected.
 */
@RunWith(RobolectricTestRunner::class)
class FastAccessTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    /**
     * The app repository cast to OfflinePresenter; the cast throws if the component supplies
     * another type.
     */
    private lateinit var presenter: OfflinePresenter

    @Before
    fun start() {
        // The activation this device finished (PinConfirm stores it so).
        val activity = AppBehindChecks.startActivated(compose) { navController = it }
        presenter = AppBehindChecks.component(activity).appRepository() as OfflinePresenter
    }

    /**
     * Holds a request with this transId and these step types on the server; the returned object
     * lets a test set notice, message, type or otp before the next poll.
     */
    private fun request(transId: String, vararg steps: String) = AppBehindChecks.holdRequest(transId, *steps)

    /**
     * onAllNodes with fetchSemanticsNodes does not fail while the text is absent, so the wait can
     * poll for up to 20 seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * A held request only appears after a poll, which this triggers.
     */
    private fun nextRound() = AppBehindChecks.nextRound(compose, presenter)

    @Test
    fun theDrawerSwitchesTheBodyInPlace() {
        waitFor("التطبيق جاهز لاستقبال الطلبات")
        assertEquals("DRAWER_VIEW", navController.currentDestination!!.route)
        // Drawer items are clicked through their semantics action; the route stays DRAWER_VIEW
        // because only the body changes.
        compose.onNodeWithText("سجل العمليات").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("التطبيق جاهز لاستقبال الطلبات").assertDoesNotExist()
        compose.onNodeWithText("الإعدادات").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals("DRAWER_VIEW", navController.currentDestination!!.route)
        // Back shows the requests again.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("التطبيق جاهز لاستقبال الطلبات")
    }

    @Test
    fun aPolledRequestIsShownAndAcceptingLeadsToItsFirstStep() {
        request("T1", "NOTICE").notice = "Read the terms"
        nextRound()
        // The title the server gives a held request when the test sets none.
        waitFor("Sign in to the ministry")
        // The poll sends the stored session token tok.
        assertEquals("tok", server.requests("GET_REQUESTS").last().get("token").asString)
        compose.onNodeWithText("قبول").performClick()
        // waitForIdle inside the condition lets the accept's answer and the navigation settle
        // between checks.
        compose.waitUntil(20_000) { compose.waitForIdle(); navController.currentDestination?.route == "DISCLAIMER_VIEW/{notice}" }
        compose.onNodeWithText("Read the terms").assertExists()
        // ACCEPT_AUTH carries the transId in its value field.
        assertEquals("T1", server.requests("ACCEPT_AUTH").single().get("value").asString)
    }

    @Test
    fun showingAnOtpRequestsCodeOpensTheServiceProvidersOtp() {
        // An OTP request carries its code, and the show button opens the code screen.
        request("T6").apply { type = "OTP"; otp = "482913" }
        nextRound()
        waitFor("Sign in to the ministry")
        compose.onNodeWithText("عرض").performClick()
        waitFor("482913")
        // A tap copies the code; stashing it leaves the request and says so.
        compose.onNodeWithText("482913").performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        // The clipboard's first item holds the code.
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText(ArabicTexts.getTexts()["SpOtpScreen"]!!["stash"]!!).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("482913")).fetchSemanticsNodes().isEmpty() }
        // The presenter's latest message reports success; messages.value is null until a message
        // exists, which would throw here.
        assertEquals(MessageStatus.SUCCESS, presenter.messages.value!!.status)
    }

    @Test
    fun aRejectedRequestIsGoneAndPollingGoesOn() {
        request("T2", "PIN")
        nextRound()
        waitFor("Sign in to the ministry")
        compose.onNodeWithText("رفض").performClick()
        // Rejecting removes T2 from the server; the new request shown afterwards proves polling
        // went on.
        compose.waitUntil(20_000) { compose.waitForIdle(); !server.transactions.containsKey("T2") }
        assertEquals("T2", server.requests("REJECT_AUTH").single().get("transId").asString)
        request("T3", "PIN").message = "Another request"
        nextRound()
        waitFor("Another request")
    }

    @Test
    fun aRequestThatCannotBeRejectedStaysShownWithTheError() {
        request("T4", "PIN")
        nextRound()
        waitFor("Sign in to the ministry")
        // T4 is removed from the server before the reject, so REJECT_AUTH fails.
        server.transactions.remove("T4")
        compose.onNodeWithText("رفض").performClick()
        waitFor("رقم الطلب غير صحيح")
        // The presenter stays in RECEIVED_REQUEST, so the request stays on screen next to the
        // error.
        assertEquals(RequestState.RECEIVED_REQUEST, presenter.getState())
        compose.onNodeWithText("Sign in to the ministry").assertExists()
    }

    @Test
    fun aRejectLostToTheNetworkPollsAgainWhenTheNetworkReturns() {
        request("T7", "PIN")
        nextRound()
        waitFor("Sign in to the ministry")
        // The port is read from the myid.server.url property so the server can be restarted at the
        // address the app uses.
        val port = URI(System.getProperty("myid.server.url")).port
        // With the server closed, the reject fails with the F025 error text.
        server.close()
        compose.onNodeWithText("رفض").performClick()
        waitFor(ArabicTexts.getTexts()["errors"]!!["F025"]!!)
        server.start(port)
        val connectivity = compose.activity.getSystemService(ConnectivityManager::class.java)!!
        // onAvailable is delivered on the UI thread to every registered network callback, as a
        // returning network would be.
        compose.runOnUiThread { shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) } }
        // meanwhile the first request ran out on the server and another came
        server.transactions.remove("T7")
        request("T8", "PIN").message = "Another request"
        nextRound()
        waitFor("Another request")
    }

    @Test
    fun loggingOutInTheDrawersSettingsEndsTheSessionOnWelcome() {
        waitFor("التطبيق جاهز لاستقبال الطلبات")
        compose.onNodeWithText("الإعدادات").performSemanticsAction(SemanticsActions.OnClick)
        // The logout entry lies further down the settings, so it is scrolled into view first.
        compose.onNodeWithText(ArabicTexts.getTexts()["settings"]!!["logout"]!!).performScrollTo().performClick()
        compose.onNodeWithText(ArabicTexts.getTexts()["global"]!!["yes"]!!).performClick()
        compose.waitUntil(20_000) { compose.waitForIdle(); navController.currentDestination?.route == "WELCOME" }
        val preferences = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
        // Logging out also removes TOKEN from the HAWAITI preferences.
        compose.waitUntil(20_000) { preferences.getString("TOKEN", null) == null }
    }

    @Test
    fun pollingStopsWhileTheHomeIsPausedAndStartsAgainOnResume() {
        waitFor("التطبيق جاهز لاستقبال الطلبات")
        // STARTED is below RESUMED, so this pauses the activity.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        // The number of polls so far; none may be added while the activity is paused.
        val polled = server.requests("GET_REQUESTS").size
        request("T5", "PIN")
        repeat(3) { nextRound() }
        assertEquals(polled, server.requests("GET_REQUESTS").size)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // Resuming polls again and shows the held T5.
        waitFor("Sign in to the ministry")
    }
}
