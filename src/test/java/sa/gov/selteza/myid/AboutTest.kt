package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ABOUT_AUTH and ABOUT_FAST_ACCESS show the About screen, and back returns to the screen before it; FAQ shows the questions. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsAboutAndGoesBack() {
        val activity = AppBehindChecks.mainActivity()
        lateinit var navController: NavHostController
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "ABOUT_AUTH"))
        compose.waitForIdle()
        compose.onNodeWithText("عن التطبيق").assertIsDisplayed()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals("WELCOME", navController.currentDestination!!.route)
    }

    @Test
    fun fastAccessAboutShowsAbout() {
        val activity = AppBehindChecks.mainActivity()
        lateinit var navController: NavHostController
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "ABOUT_FAST_ACCESS"))
        compose.waitForIdle()
        compose.onNodeWithText("عن التطبيق").assertIsDisplayed()
        assertEquals("ABOUT_FAST_ACCESS", navController.currentDestination!!.route)
    }

    @Test
    fun faqShowsTheQuestionsWithItsViewModelFromTheComponent() {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) }
        compose.waitForIdle()
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "FAQ"))
        compose.waitForIdle()
        compose.onNodeWithText("الأسئلة الشائعة").assertIsDisplayed()
    }
}
