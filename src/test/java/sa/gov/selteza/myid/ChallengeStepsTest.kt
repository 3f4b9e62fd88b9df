/*
 * Walks an accepted request through its challenge screens on an activated MainActivity. It checks
 * both the routes reached and the TRANSACTION requests the test server recorded. start activates
 * the app and captures the NavHostController. accept queues a transaction with the given step
 * types, and each test then waits for each step's route, answers it through the UI and compares
 * the recorded steps.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SignInServer

/** The challenges of an accepted request (notice, PIN, randoms), screen after screen, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeStepsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppBehindChecks.startActivated(compose) { navController = it }
    }

    private fun accept(vararg steps: String, setUp: SignInServer.Transaction.() -> Unit = {}) =
        AppBehindChecks.accept(compose, activity, *steps) { androidUrl = "spapp://return"; setUp() }

    /**
     * Polls for up to 60 seconds; routes are the NavHost patterns, so arguments stay as {notice}
     * or {json}.
     */
    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

    /**
     * Clicks the on-screen key whose text is each digit, so a repeated digit clicks the same key
     * twice.
     */
    private fun typePin(pin: String) = pin.forEach { compose.onNodeWithText("$it").performClick() }

    @Test
    fun aRequestsNoticePinAndRandomsAreAnsweredOneAfterAnotherToItsSuccess() {
        val transaction = accept("NOTICE", "PIN", "RANDOMS") { notice = "Read the terms"; pin = "123456" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        compose.onNodeWithText("Read the terms").assertExists()
        compose.onNodeWithText("اكمال").performClick()
        waitForRoute("PIN_CHALLENGE_VIEW")
        typePin("123456")
        waitForRoute("CHALLENGE_VIEW/{json}")
        compose.onNodeWithText("${transaction.random}").performClick()
        waitForRoute("AUTHENTICATION_SUCCESS")
        val steps = server.requests("TRANSACTION")
        // One TRANSACTION request per step, in the order they were answered.
        assertEquals(listOf("NOTICE", "PIN", "RANDOMS"), steps.map { it.get("type").asString })
        // The notice carries no data, so only the PIN and random steps are compared: 123456 as
        // typed, then the number clicked.
        assertEquals(listOf(123456, transaction.random), steps.drop(1).map { it.get("data").asInt })
        // All three steps carry the one transId T1.
        assertEquals(setOf("T1"), steps.map { it.get("transId").asString }.toSet())
    }

    @Test
    fun pickingAnotherNumberEndsTheRequest() {
        val transaction = accept("RANDOMS")
        waitForRoute("CHALLENGE_VIEW/{json}")
        // Picks any number other than the expected random: with randoms [3, 7, 9] and random 7, it
        // clicks 3.
        compose.onNodeWithText("${transaction.randoms.first { it != transaction.random }}").performClick()
        waitForRoute("DRAWER_VIEW")
        // Only the random step was recorded; the request ended instead of asking again.
        assertEquals(listOf("RANDOMS"), transaction.steps)
    }

    @Test
    fun aWrongPinShowsB010AndTheStepIsAskedAgain() {
        val transaction = accept("PIN") { pin = "123456" }
        waitForRoute("PIN_CHALLENGE_VIEW")
        typePin("654321")
        // Waits for the wrong PIN message; the route check after it shows the screen stayed where
        // it was.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("الرمز الشخصي غير صحيح، يرجى المحاولة مرة أخرى").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("خطأ").assertExists()
        assertEquals("PIN_CHALLENGE_VIEW", navController.currentDestination?.route)
        // PIN is recorded once: the wrong answer reached the server without the step advancing.
        assertEquals(listOf("PIN"), transaction.steps)
    }

    @Test
    fun leavingThePinChallengeReturnsToTheDrawer() {
        accept("PIN") { pin = "123456" }
        waitForRoute("PIN_CHALLENGE_VIEW")
        // Back asks for confirmation, and the next click confirms leaving.
        compose.onNodeWithText("رجوع").performClick()
        compose.onNodeWithText("نعم").performClick()
        waitForRoute("DRAWER_VIEW")
        // Leaving sends no TRANSACTION, as no PIN was typed.
        assertEquals(0, server.requests("TRANSACTION").size)
    }
}
