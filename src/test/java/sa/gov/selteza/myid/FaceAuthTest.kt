/*
 * Exercises the face step in both places it appears, and checks routes, the VERIFY_FACE requests
 * the test server recorded and the capture button's state. The activation test starts MainActivity
 * with the camera, begins an activation through the component's activationManager and pushes
 * FACE_INSTRUCTIONS, whose countdown moves on to FACE_AUTH. The request tests accept a FACE
 * transaction on an activated app and wait for FACE_CHALLENGE_VIEW. In both, capture clicks the
 * first clickable node, and the test waits for the answer to change the route or the activation.
 */
package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import common.ActivationData
import common.ActivationManager
import common.ArabicTexts
import common.NavigationCommand
import o.GeneratedComponent
import o.NavigationType
import o.RequestAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The face step against the server's stand-in: in an activation (FACE_INSTRUCTIONS, then FACE_AUTH) and in a request
 * (FACE_CHALLENGE_VIEW); the face SDK's stand-in takes its picture with Robolectric's camera.
 */
@RunWith(RobolectricTestRunner::class)
class FaceAuthTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl
    private lateinit var activity: MainActivity

    /**
     * Throws a NullPointerException if the section or the key is missing.
     */
    private fun text(section: String, key: String) = ArabicTexts.getTexts()[section]!![key]!!

    /**
     * Every wait in this class allows 30 seconds.
     */
    private fun waitFor(check: () -> Boolean) = AppBehindChecks.waitFor(compose, 30_000, check)

    /**
     * The first clickable node on screen: the tests rely on it being the capture button, so an
     * earlier clickable node would change what they press.
     */
    private fun capture() = compose.onAllNodes(hasClickAction()).onFirst()

    @Test
    fun anActivationsFaceIsTakenAfterTheInstructionsCountdownAndVerified() {
        activity = AppBehindChecks.startWithCamera(compose) { navController = it }
        component = AppBehindChecks.component(activity)
        server.addAccount("1012345678", "secret", "512345678").apply { token = "T-1"; transId = "X-1" }
        // activationManager is reached by reflection on the generated component; begin gets the
        // same ID, token and transId that were set on the server account just above.
        ReflectionHelpers.callInstanceMethod<ActivationManager>(component, "activationManager")
            .begin("1012345678", ActivationData("T-1", "X-1", "42"))
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "FACE_INSTRUCTIONS"))
        // Checked at once, before the countdown moves on.
        compose.onNodeWithText(text("faceInstructions", "header")).assertExists()
        // Waits until the instructions' countdown has moved to FACE_AUTH.
        waitFor { navController.currentDestination?.route == "FACE_AUTH" }

        // The wait below reads its activation property on every poll.
        val activations = ReflectionHelpers.callInstanceMethod<ActivationManager>(component, "activationManager")
        capture().performClick()
        // the server's answer is the activation as it stands after the step
        waitFor { activations.activation?.activationInfo?.action == RequestAction.NEXT }
        // Exactly one VERIFY_FACE, carrying the activation's transId X-1.
        assertEquals("X-1", server.requests("VERIFY_FACE").single().get("transId").asString)
        compose.onNodeWithText(text("faceHints", "capturing")).assertExists()
        // After the capture the button stays disabled while the hint shows capturing.
        capture().assertIsNotEnabled()
    }

    // On an activated device, a request whose step is the face, accepted on the home: the orchestration opens the step.
    private fun openChallenge() {
        activity = AppBehindChecks.startActivated(compose) { navController = it }
        // FACE is the request's only step; androidUrl is set on it.
        AppBehindChecks.accept(compose, activity, "FACE") { androidUrl = "spapp://return" }
        waitFor { navController.currentDestination?.route == "FACE_CHALLENGE_VIEW" }
    }

    @Test
    fun aRequestsFaceStepLeadsToItsSuccess() {
        openChallenge()
        capture().performClick()
        waitFor { navController.currentDestination?.route == "AUTHENTICATION_SUCCESS" }
        val sent = server.requests("VERIFY_FACE").single()
        // On the request path the body says FACE and carries the accepted transaction's id T1.
        assertEquals("FACE", sent.get("type").asString)
        assertEquals("T1", sent.get("transId").asString)
    }

    @Test
    fun aFaceStepOfARequestTheServerNoLongerHoldsReturnsToTheDrawer() {
        openChallenge()
        // Clearing the server's transactions after the step opened leaves the verification
        // pointing at an unknown request.
        server.transactions.clear()
        capture().performClick()
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
        // The capture still sent its one VERIFY_FACE before the app went back.
        assertEquals(1, server.requests("VERIFY_FACE").size)
    }

    @Test
    fun leavingTheFaceStepReturnsToTheDrawer() {
        openChallenge()
        compose.onNodeWithText(text("global", "back")).performClick()
        compose.onNodeWithText(text("global", "yes")).performClick()
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
        // Leaving before any capture sends nothing.
        assertEquals(0, server.requests("VERIFY_FACE").size)
    }
}
