/*
 * Pushes LOCAL_AUTH or BIOMETRICS_MISSING with PUSH_REPLACE onto a freshly composed MainActivity.
 * For LOCAL_AUTH it checks the texts shown; for BIOMETRICS_MISSING, that the settings button
 * starts the security settings screen.
 */
package sa.gov.selteza.myid

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LOCAL_AUTH and BIOMETRICS_MISSING as MainNavFrame shows them. */
@RunWith(RobolectricTestRunner::class)
class LocalUnlockRoutesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun open(route: String): MainActivity {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) }
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, route))
        // Lets the navigation and composition settle before the assertions.
        compose.waitForIdle()
        return activity
    }

    @Test
    fun localAuthAsksToVerify() {
        open("LOCAL_AUTH")
        compose.onNodeWithText("لحماية خصوصيتك", substring = true).assertIsDisplayed()
        compose.onNodeWithText("أعد المحاولة").assertIsDisplayed()
    }

    @Test
    fun biometricsMissingOpensTheSecuritySettings() {
        open("BIOMETRICS_MISSING")
        // Matched by substring because the label holds more than this word.
        compose.onNodeWithText("الإعدادات", substring = true).performClick()
        // The intent is recorded by the shadow of the compose rule's activity.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, started.action)
    }
}
