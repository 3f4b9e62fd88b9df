/*
 * Composes MainActivity's navigation and pushes GENERIC_SUCCESS with Activated as its description.
 * It then checks that the text shows, and that finishing leaves a back stack of the graph root,
 * AUTH_ROOT and WELCOME.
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GENERIC_SUCCESS/{description} shows the description; finish replaces the stack with WELCOME. */
@RunWith(RobolectricTestRunner::class)
class GenericSuccessTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsTheDescriptionAndFinishesToWelcome() {
        val activity = AppBehindChecks.mainActivity()
        lateinit var navController: NavHostController
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        // The path segment after the slash fills the {description} argument.
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "GENERIC_SUCCESS/Activated"))
        compose.waitForIdle()
        compose.onNodeWithText("Activated").assertIsDisplayed()
        compose.onNodeWithText("انهاء").performClick()
        compose.waitForIdle()
        // The first entry is the graph itself, whose route is null; WELCOME on top with no
        // GENERIC_SUCCESS left shows the stack was replaced.
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME"), navController.currentBackStack.value.map { it.destination.route })
    }
}
