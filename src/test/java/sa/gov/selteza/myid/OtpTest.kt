/*
 * Puts the app straight on the OTP route with an activation already begun, so the code check runs
 * against the server without logging in. start() keeps a fixed order: first the account with code
 * 4321 and transaction X-1, then the activation manager's begin with the same token and
 * transaction, then the activity and the navigation. type() replaces the field's whole text.
 * until() polls, because the answer is posted back from another thread.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import common.ActivationData
import common.ActivationManager
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import server.SignInServer

/**
 * SMS code verification through the OTP/{mobile} route against the server's stand-in, after login, whose
 * activation the component's activation manager holds and whose code the server sent to the account.
 */
@RunWith(RobolectricTestRunner::class)
class OtpTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController
    private lateinit var server: SignInServer

    @Before
    fun start() {
        server = AppBehindChecks.server()
        server.addAccount("1012345678", "secret", "512345678").apply { token = "T-1"; transId = "X-1"; otp = "4321" }
        val app = AppBehindChecks.application()
        // activationManager is reached by reflection on the component, and begin runs before the
        // activity is created and the OTP route opened.
        ReflectionHelpers.callInstanceMethod<ActivationManager>(app.component, "activationManager")
            .begin("1012345678", ActivationData("T-1", "X-1", "42", "H-1"))
        val activity = AppBehindChecks.mainActivity(app)
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        // The mobile number travels in the route as its argument.
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "OTP/512345678"))
        compose.waitForIdle()
    }

    // The answer comes back on the IO thread; the main looper runs what it posts while the UI idles.
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // Fails the test with "timed out" once 10 seconds pass, instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            compose.waitForIdle()
        }
    }

    private fun type(code: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.waitForIdle()
    }

    private fun route() = navController.currentDestination!!.route

    @Test
    fun rightCodeGoesOnToCreatePin() {
        type("4321")
        until { route() == "PIN" }
        val sent = server.requests("VERIFY_OTP").single()
        // The code goes to the server as a number, 4321, not as text.
        assertEquals(4321, sent.get("otp").asInt)
        assertEquals("X-1", sent.get("transId").asString)
    }

    @Test
    fun submitsAtFourDigitsAndShowsTheServersError() {
        // Three digits send nothing, and the sleep gives any stray request time to show up in the
        // log.
        type("123")
        Thread.sleep(300)
        compose.waitForIdle()
        assertTrue(server.requests("VERIFY_OTP").isEmpty())
        type("1234")
        // 1234 differs from the account's 4321, so the server's error text appears and the route
        // stays on OTP.
        until { compose.onAllNodesWithText("رمز التحقق غير صحيح").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, server.requests("VERIFY_OTP").size)
        assertEquals("OTP/{mobile}", route())
    }
}
