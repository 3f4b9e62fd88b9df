package sa.gov.selteza.myid

import android.app.Application
import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import common.InfoResponse
import common.RequestData
import common.RequestInfo
import common.RequestState
import o.OfflinePresenter
import o.ResponseAction
import o.StepType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SignInServer

/**
 * Answering an accepted request (OfflinePresenter, the component's repository): the server's answers lead to
 * their routes, a RETRY of the face step warns, a session error and confirm() end the session on WELCOME.
 */
@RunWith(RobolectricTestRunner::class)
class OrchestrationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var presenter: OfflinePresenter
    private val preferences = ApplicationProvider.getApplicationContext<Application>()
        .getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)

    @Before
    fun start() {
        preferences.edit().putString("TOKEN", "tok").putString("TRANS_ID", "A1").putString("ID", "1010101010")
            .putBoolean("FAST_LOGIN", true).commit()
        val activity = AppBehindChecks.startWithCamera(compose) { navController = it }
        presenter = AppBehindChecks.component(activity).appRepository() as OfflinePresenter
    }

    // A request of the session on the stand-in, shown on the home and accepted.
    private fun accept(vararg steps: String, setUp: SignInServer.Transaction.() -> Unit = {}) {
        server.transactions["T1"] = SignInServer.Transaction("tok", 1010101010, steps.toMutableList()).apply {
            message = "Sign in to the ministry"
            setUp()
        }
        // The round under way answered, the requests call's period passes and the next round finds it.
        compose.waitUntil(20_000) { compose.waitForIdle(); presenter.getState() != RequestState.SEARCHING }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Sign in to the ministry")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("قبول").performClick()
    }

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 20_000) { navController.currentDestination?.route == route }

    @Test
    fun theFirstStepOfAnAcceptedRequestOpensItsChallengeRoute() {
        accept("PIN")
        waitForRoute("PIN_CHALLENGE_VIEW")
    }

    @Test
    fun aFinishedRequestWithTheCallersLinkShowsTheSuccessRoute() {
        accept { androidUrl = "spapp://return" }
        waitForRoute("AUTHENTICATION_SUCCESS")
        assertEquals("spapp://return", presenter.infoResponse!!.requestInfo.data!!.metaData!!.androidUrl)
    }

    @Test
    fun aFinishedRequestWithoutALinkReturnsToTheDrawerAndTheNextIsLookedFor() {
        accept("NOTICE") { notice = "Read the terms" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        compose.runOnUiThread { presenter.handleResponse(InfoResponse(RequestInfo(RequestData(presenter.infoResponse!!.requestInfo.data!!.metaData)).apply { action = ResponseAction.SUCCESS })) }
        waitForRoute("DRAWER_VIEW")
        assertEquals("تمت العملية بنجاح", presenter.alert.value.message)
        assertTrue(presenter.getState() in listOf(RequestState.IDLE, RequestState.SEARCHING))
        assertNull(presenter.transaction)
    }

    @Test
    fun aRetriedFaceStepWarnsAndStaysOnTheStep() {
        val transaction = InfoResponse(RequestInfo(RequestData(null).apply { nextStep = StepType.FACE }))
        compose.runOnUiThread {
            presenter.onRequestReceived(transaction)
            presenter.handleResponse(InfoResponse(RequestInfo(null).apply { action = ResponseAction.RETRY }))
        }
        assertTrue(presenter.alertVisible.value)
        assertEquals("فشل التحقق من صورة الوجه", presenter.alert.value.message)
        assertEquals(transaction, presenter.transaction)
    }

    @Test
    fun aSessionErrorLogsOutToWelcome() {
        accept("PIN")
        server.endedSessions.add("tok")
        waitForRoute("WELCOME")
        compose.waitUntil(20_000) { preferences.getString("TOKEN", null) == null }
        assertEquals("انتهت فترة الصلاحية ، يرجى تسجيل الدخول مرة أخرى", ShadowToast.getTextOfLatestToast())
        assertEquals(false, preferences.getBoolean("FAST_LOGIN", true))
    }

    @Test
    fun confirmSendsItsRequestAndEndsTheSession() {
        accept("NOTICE") { notice = "Read the terms" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        compose.runOnUiThread { presenter.confirm() }
        waitForRoute("WELCOME")
        compose.waitUntil(20_000) { server.requests("CONFIRM").isNotEmpty() && presenter.getSession() == null }
        assertEquals("T1", server.requests("CONFIRM").single().get("transId").asString)
    }
}
