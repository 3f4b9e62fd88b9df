/*
 * Calls MainActivity.navigate directly and checks what each command does to the back stack. Each
 * call wraps a NavigationCommand, runs it on the UI thread against the app's nav controller, and
 * then lets composition settle. The stack always starts as null, AUTH_ROOT, WELCOME, where the
 * null is the root graph, so every expectation is that prefix plus what the commands left. The
 * current argument tells navigate which route is on screen, and the repeated-route check reads it.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity.navigate's rules on the app's nav host (root graph, AUTH_ROOT, WELCOME at the start). */
@RunWith(RobolectricTestRunner::class)
class NavigateTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController

    @Before
    fun start() {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
    }

    private fun navigate(type: NavigationType, route: String, current: String = "WELCOME") {
        compose.runOnUiThread { MainActivity.navigate(NavigationCommand(type, route), current, navController) }
        compose.waitForIdle()
    }

    /**
     * Lists the route of every back stack entry from the bottom up, with graph entries included.
     */
    private fun stack() = navController.currentBackStack.value.map { it.destination.route }

    @Test
    fun pushAddsTheRoute() {
        navigate(NavigationType.PUSH, "SETTINGS")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME", "SETTINGS"), stack())
    }

    @Test
    fun pushReplaceClearsTheStack() {
        navigate(NavigationType.PUSH, "SETTINGS")
        navigate(NavigationType.PUSH_REPLACE, "ABOUT_AUTH")
        assertEquals(listOf(null, "AUTH_ROOT", "ABOUT_AUTH"), stack())
    }

    @Test
    fun popOnlyPastThreeEntries() {
        // With only the three starting entries, a POP changes nothing, so WELCOME is never popped
        // off; with a fourth entry, the POP removes it.
        navigate(NavigationType.POP, "")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME"), stack())
        navigate(NavigationType.PUSH, "SETTINGS")
        navigate(NavigationType.POP, "")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME"), stack())
    }

    @Test
    fun popToGoesBackToTheRoute() {
        navigate(NavigationType.PUSH, "SETTINGS")
        navigate(NavigationType.PUSH, "ABOUT_AUTH")
        // POP_TO pops down to the named route and leaves it on top.
        navigate(NavigationType.POP_TO, "WELCOME", current = "ABOUT_AUTH")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME"), stack())
    }

    @Test
    fun repeatedRouteIgnoredUnlessRepeatable() {
        navigate(NavigationType.PUSH, "SETTINGS")
        // A PUSH to the route already current is ignored, yet the POP below, given that same route
        // and current, still pops.
        navigate(NavigationType.PUSH, "SETTINGS", current = "SETTINGS")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME", "SETTINGS"), stack())
        navigate(NavigationType.POP, "SETTINGS", current = "SETTINGS")
        assertEquals(listOf(null, "AUTH_ROOT", "WELCOME"), stack())
    }
}
