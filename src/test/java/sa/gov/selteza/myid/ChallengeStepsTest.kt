package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import o.GeneratedComponent
import o.TransactionInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SignInServer

/** The challenges of a request (randoms, PIN), each on its route, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeStepsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl

    @Before
    fun start() {
        val activity = AppBehindChecks.startWithCamera(compose) { navController = it }
        component = AppBehindChecks.component(activity)
    }

    // As the orchestration does: the request's transaction is known, then its step's route opens over the drawer.
    private fun open(route: String, step: String, configure: SignInServer.Transaction.() -> Unit) {
        server.transactions["T1"] = SignInServer.Transaction("tok", 7, mutableListOf(step)).apply(configure)
        component.dialogService().transaction = TransactionInfo("T1", "tok", 7, 60)
        AppBehindChecks.openOverTheDrawer(compose, navController, route)
    }

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

    @Test
    fun pickingTheShownNumberAnswersTheRandomsStep() {
        open("CHALLENGE_VIEW/[17,42,88]", "RANDOMS") { random = 42 }
        compose.onNodeWithText("42").performClick()
        waitForRoute("AUTHENTICATION_SUCCESS")
        val request = server.requests("TRANSACTION").single()
        assertEquals("RANDOMS", request.get("type").asString)
        assertEquals(42, request.get("data").asInt)
    }

    @Test
    fun pickingAnotherNumberEndsTheRequest() {
        open("CHALLENGE_VIEW/[17,42,88]", "RANDOMS") { random = 42 }
        compose.onNodeWithText("88").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals(listOf("RANDOMS"), server.transactions["T1"]!!.steps)
    }

    private fun typePin(pin: String) = pin.forEach { compose.onNodeWithText("$it").performClick() }

    @Test
    fun theDevicesPinAnswersThePinStep() {
        open("PIN_CHALLENGE_VIEW", "PIN") { pin = "123456" }
        typePin("123456")
        waitForRoute("AUTHENTICATION_SUCCESS")
        val request = server.requests("TRANSACTION").single()
        assertEquals("PIN", request.get("type").asString)
        assertEquals(123456, request.get("data").asInt)
    }

    @Test
    fun aWrongPinShowsB010AndTheStepIsAskedAgain() {
        open("PIN_CHALLENGE_VIEW", "PIN") { pin = "123456" }
        typePin("654321")
        compose.waitUntil(60_000) { compose.onAllNodesWithText("الرمز الشخصي غير صحيح، يرجى المحاولة مرة أخرى").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("خطأ").assertExists()
        assertEquals("PIN_CHALLENGE_VIEW", navController.currentDestination?.route)
        assertEquals(listOf("PIN"), server.transactions["T1"]!!.steps)
    }

    @Test
    fun leavingThePinChallengeReturnsToTheDrawer() {
        open("PIN_CHALLENGE_VIEW", "PIN") { pin = "123456" }
        compose.onNodeWithText("رجوع").performClick()
        compose.onNodeWithText("نعم").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals(0, server.requests("TRANSACTION").size)
    }
}
