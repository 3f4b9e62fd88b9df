/*
 * Drives the login screen under Robolectric, from Welcome to the routes that follow. Each test
 * seeds the server with one account, renders the app through AppBehindChecks.Start, fills the
 * form, and then checks the route the app lands on and the requests the server recorded. login()
 * opens the form from Welcome, so it must come first. The server answers asynchronously, so the
 * wait helpers poll afterwards. Requests are read by operation name. An assertion through single()
 * therefore also proves that no second request of that kind was sent.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LOGIN/{loginType}: the activation login and the account operations, from Welcome, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * This is held per test instance, and JUnit builds a new LoginTest for each test method.
     */
    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController

    @Before
    fun start() {
        server.addAccount("1012345678", "secret", "0551234567")
        val activity = AppBehindChecks.mainActivity()
        // The callback captures the nav controller, which the tests read for the current route and
        // its arguments.
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
    }

    private fun login(id: String, password: String) {
        compose.onNodeWithContentDescription("تسجيل الدخول").performClick()
        compose.waitForIdle()
        // The id field is the first editable node and the password field is the second, so this
        // depends on their order in the semantics tree.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(id)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNodeWithText("التالي").performClick()
    }

    // Each look lets the main looper run what the view model posted to it.
    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

    // The error bar hides itself after a few seconds of the screen's clock: the clock moves a frame per look.
    private fun waitForText(text: String) {
        // With auto advance off, only this loop moves the clock, one frame per check, and it stays
        // off for the rest of the test.
        compose.mainClock.autoAdvance = false
        compose.waitUntil(60_000) {
            compose.mainClock.advanceTimeByFrame()
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun activationSendsTheNormalisedIdAndGoesOnThroughTheSmsCode() {
        // The id is typed in Arabic-Indic digits, but the request below carries the ASCII
        // 1012345678, so the screen converts the digits before sending.
        login("١٠١٢٣٤٥٦٧٨", "secret")
        waitForRoute("OTP/{mobile}")
        // The mobile number arrives masked: 0551234567 keeps 05 and 67, with six stars between
        // them.
        assertEquals("05******67", navController.currentBackStackEntry!!.arguments!!.getString("mobile"))
        val request = server.requests("LOGIN").single()
        assertEquals("1012345678", request.get("username").asString)
        assertEquals("1.0", request.get("appVersion").asString)
        // Typing the code the server holds for this account completes the SMS step, and the test
        // then only waits for PIN.
        compose.onNode(hasSetTextAction()).performTextReplacement(server.accounts.getValue("1012345678").otp!!)
        waitForRoute("PIN")
    }

    @Test
    fun aShortIdIsRefusedBeforeAnyRequest() {
        login("12345", "secret")
        // Five digits fail the screen's length check, so its message shows and the LOGIN log stays
        // empty.
        compose.onNodeWithText("يجب تعبئة رقم الهوية و المكون من ١٠ أرقام.").assertIsDisplayed()
        assertTrue(server.requests("LOGIN").isEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        login("1012345678", "wrong")
        waitForText("رقم الهوية أو كلمة المرور غير صحيحة")
        assertEquals(1, server.requests("LOGIN").size)
        // After a rejected password the route stays on the login screen, with exactly one request
        // sent.
        assertEquals("LOGIN/{loginType}", navController.currentDestination!!.route)
    }

    @Test
    fun anOutdatedAppGetsItsOwnDialog() {
        // A minimum version above the 1.0 the app sends makes the server answer with its update
        // message instead of the usual error.
        server.minimumAppVersion = "2.0"
        login("1012345678", "secret")
        waitForText("يبدو أن النسخة الحالية من التطبيق تحتاج إلى تحديث قم بالتحديث لتتمكن من الاستفادة من خدمات التطبيق")
    }

    @Test
    fun anAccountOperationWithoutPasswordSendsItsOperation() {
        // The operation goes in as loginType, and this screen then shows only one text field, for
        // the id.
        compose.runOnUiThread { navController.navigate("LOGIN/ABSHER_UPDATE_PHONE") }
        compose.waitForIdle()
        assertEquals(1, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        compose.onNode(hasSetTextAction()).performTextInput("1012345678")
        compose.onNodeWithText("التالي").performClick()
        waitForRoute("OTP/{mobile}")
        val request = server.requests("ACTIVATE_ACCOUNT").single()
        assertEquals("ABSHER_UPDATE_PHONE", request.get("operation").asString)
        // The request has no password field at all, not an empty one.
        assertTrue(request.get("password") == null)
    }
}
