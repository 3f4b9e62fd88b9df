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

    private lateinit var navController: NavHostController

    /** Starts the app behind the checks and pushes the route, as the screens' navigation actions do. */
    private fun open(route: String) {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, route))
        compose.waitForIdle()
    }

    @Test
    fun showsAboutAndGoesBack() {
        open("ABOUT_AUTH")
        compose.onNodeWithText("عن التطبيق").assertIsDisplayed()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals("WELCOME", navController.currentDestination!!.route)
    }

    @Test
    fun fastAccessAboutShowsAbout() {
        open("ABOUT_FAST_ACCESS")
        compose.onNodeWithText("عن التطبيق").assertIsDisplayed()
        assertEquals("ABOUT_FAST_ACCESS", navController.currentDestination!!.route)
    }

    @Test
    fun faqShowsTheQuestionsWithItsViewModelFromTheComponent() {
        open("FAQ")
        compose.onNodeWithText("الأسئلة الشائعة").assertIsDisplayed()
    }
}
