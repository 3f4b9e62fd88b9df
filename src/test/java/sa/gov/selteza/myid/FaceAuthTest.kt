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
import o.SessionHolder
import o.TransactionInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import server.SignInServer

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

    @Before
    fun start() {
        activity = AppBehindChecks.startWithCamera(compose) { navController = it }
        component = AppBehindChecks.component(activity)
    }

    private fun text(section: String, key: String) = ArabicTexts.getTexts()[section]!![key]!!

    private fun waitFor(check: () -> Boolean) = AppBehindChecks.waitFor(compose, 30_000, check)

    private fun capture() = compose.onAllNodes(hasClickAction()).onFirst()

    @Test
    fun anActivationsFaceIsTakenAfterTheInstructionsCountdownAndVerified() {
        server.addAccount("1012345678", "secret", "512345678").apply { token = "T-1"; transId = "X-1" }
        ReflectionHelpers.callInstanceMethod<ActivationManager>(component, "activationManager")
            .begin("1012345678", ActivationData("T-1", "X-1", "42"))
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "FACE_INSTRUCTIONS"))
        compose.onNodeWithText(text("faceInstructions", "header")).assertExists()
        waitFor { navController.currentDestination?.route == "FACE_AUTH" }

        val activations = ReflectionHelpers.callInstanceMethod<ActivationManager>(component, "activationManager")
        capture().performClick()
        // the server's answer is the activation as it stands after the step
        waitFor { activations.activation?.activationInfo?.action == RequestAction.NEXT }
        assertEquals("X-1", server.requests("VERIFY_FACE").single().get("transId").asString)
        compose.onNodeWithText(text("faceHints", "capturing")).assertExists()
        capture().assertIsNotEnabled()
    }

    // As the orchestration does: a session is open, the request's transaction is known, and the step's route opens.
    private fun openChallenge(transId: String) {
        server.transactions["T1"] = SignInServer.Transaction("tok", 7, mutableListOf("FACE"))
        ReflectionHelpers.callInstanceMethod<SessionHolder>(component, "sessionHolder").current =
            SessionHolder.Session(SessionHolder.User(1012345678L), true)
        component.dialogService().transaction = TransactionInfo(transId, "tok", 7)
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "DRAWER_VIEW"))
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, "FACE_CHALLENGE_VIEW"))
        compose.waitForIdle()
    }

    @Test
    fun aRequestsFaceStepLeadsToItsSuccess() {
        openChallenge("T1")
        capture().performClick()
        waitFor { navController.currentDestination?.route == "AUTHENTICATION_SUCCESS" }
        assertEquals("FACE", server.requests("VERIFY_FACE").single().get("type").asString)
    }

    @Test
    fun aFaceStepOfAnUnknownRequestOrLeavingReturnsToTheDrawer() {
        openChallenge("T9")
        capture().performClick()
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }

        openChallenge("T1")
        compose.onNodeWithText(text("global", "back")).performClick()
        compose.onNodeWithText(text("global", "yes")).performClick()
        waitFor { navController.currentDestination?.route == "DRAWER_VIEW" }
        assertEquals(1, server.requests("VERIFY_FACE").size)
    }
}
