/*
 * Takes the app from the PIN route through PIN_CONFIRM to the end of activation. Digits are typed
 * on the on-screen keypad, and the test checks the server's VERIFY_PIN log and the account it
 * changed. start() fills ClassResolver's method cache first, then creates the account, the
 * application and its activation manager, and then the activity on the PIN route. Each test calls
 * begin itself, so it can choose the activation's token. On a match, the PIN goes out with the
 * activation's hash and id. The third mismatch ends on WELCOME without any request.
 */
package sa.gov.selteza.myid

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import common.ActivationData
import common.ActivationManager
import common.NavigationCommand
import o.ClassResolver
import o.DeviceInfoProvider
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import server.SignInServer

/**
 * Confirm PIN and finish activation, through the PIN and PIN_CONFIRM routes against the server's stand-in.
 * It begins behind the view model's hidden class-table lookup of the device-info provider (the Method that
 * lookup finds is in ClassResolver's cache under the code's key) and after login, whose activation the
 * component's activation manager holds.
 */
@RunWith(RobolectricTestRunner::class)
class PinConfirmTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController
    private lateinit var server: SignInServer
    private lateinit var account: SignInServer.Account
    private lateinit var manager: ActivationManager

    @Before
    fun start() {
        // The entry must be present before the view model runs its lookup, so it is set before
        // anything else.
        ClassResolver.methodCache[-741927932] = DeviceInfoProvider::class.java.getMethod("getCentere0LSkKk", String::class.java)
        server = AppBehindChecks.server()
        account = server.addAccount("1012345678", "secret", "512345678").apply { token = "T-1"; transId = "X-1" }
        val app = AppBehindChecks.application()
        // The manager is kept so each test can begin its own activation after set-up.
        manager = ReflectionHelpers.callInstanceMethod(app.component, "activationManager")
        val activity = AppBehindChecks.mainActivity(app)
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "PIN"))
        compose.waitForIdle()
    }

    private fun type(digits: String) {
        // Types each digit by clicking the keypad button whose text is that digit.
        digits.forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.waitForIdle()
    }

    // The answer comes back on the IO thread; the main looper runs what it posts while the UI idles.
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            compose.waitForIdle()
        }
    }

    private fun route() = navController.currentDestination!!.route

    @Test
    fun matchingPinActivatesTheDevice() {
        // The token and transaction match the account's T-1 and X-1, and 42 and H-1 come back as
        // the request's id and transactionHash.
        manager.begin("1012345678", ActivationData("T-1", "X-1", "42", "H-1"))
        type("123456")
        // The sixth digit moves straight to confirm, so no wait is needed.
        assertEquals("PIN_CONFIRM", route())
        type("123456")
        until { route() == "SUCCESS" }
        compose.onNodeWithText("تمت العملية بنجاح").assertIsDisplayed()
        val sent = server.requests("VERIFY_PIN").single()
        assertEquals("123456", sent.get("pin").asString)
        assertEquals("H-1", sent.get("transactionHash").asString)
        // The id travels as a number, with the string 42 sent as 42L.
        assertEquals(42L, sent.get("id").asLong)
        assertTrue(account.activated)
        // The server keeps the confirmed PIN on the account and marks the account activated.
        assertEquals("123456", account.pin)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
        // A finished activation turns fast login on and stores the token T-1.
        assertTrue(prefs.getBoolean("FAST_LOGIN", false))
        assertEquals("T-1", prefs.getString("TOKEN", null))
    }

    @Test
    fun thirdMismatchLocksOut() {
        manager.begin("1012345678", ActivationData("T-1", "X-1", "42", "H-1"))
        type("123456")
        type("654321")
        // The first mismatch shows the mismatch message and stays on PIN_CONFIRM, as does the
        // second.
        compose.onNodeWithText("الرمز الشخصي غير متطابق").assertIsDisplayed()
        type("654321")
        assertEquals("PIN_CONFIRM", route())
        // After the third mismatch the app returns to WELCOME, sends no VERIFY_PIN, and leaves the
        // account inactive.
        type("654321")
        assertEquals("WELCOME", route())
        assertTrue(server.requests("VERIFY_PIN").isEmpty())
        assertFalse(account.activated)
    }

    @Test
    fun serverErrorIsShown() {
        // The token T-other differs from the account's T-1, so the server turns the request down.
        manager.begin("1012345678", ActivationData("T-other", "X-1", "42", "H-1"))
        type("123456")
        type("123456")
        // The request is awaited first and its error text second, because the answer is posted
        // back after the request is recorded.
        until { server.requests("VERIFY_PIN").isNotEmpty() }
        until { compose.onAllNodesWithText("بيانات غير صحيحة ، يرجى تسجيل الدخول مرة أخرى").fetchSemanticsNodes().isNotEmpty() }
        // After the error the route stays on PIN_CONFIRM and the account stays inactive.
        assertEquals("PIN_CONFIRM", route())
        assertFalse(account.activated)
    }
}
