/*
 * Opens the PIN route on a fresh app and checks that the create-PIN screen moves to PIN_CONFIRM
 * once the sixth keypad digit is clicked, and not before.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Create PIN: the PIN route's screen and its view model from the component. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController

    @Before
    fun start() {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "PIN"))
        compose.waitForIdle()
    }

    /**
     * Clicks the keypad button labelled with each digit in turn.
     */
    private fun type(digits: String) = digits.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun sixDigitsGoOnToConfirm() {
        compose.onNodeWithText("الرمز الشخصي").assertIsDisplayed()
        type("12345")
        // Five digits leave the route on PIN.
        assertEquals("PIN", navController.currentDestination!!.route)
        type("6")
        // waitForIdle lets the navigation after the sixth digit finish before the route is read.
        compose.waitForIdle()
        assertEquals("PIN_CONFIRM", navController.currentDestination!!.route)
    }
}
