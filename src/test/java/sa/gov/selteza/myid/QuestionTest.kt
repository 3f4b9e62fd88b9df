package sa.gov.selteza.myid

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import o.GeneratedComponent
import o.TransactionInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SignInServer

/** The question of a request's step on NavGraphLambda's QUESTION_CHALLENGE route, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl

    @Before
    fun start() {
        // DRAWER_VIEW's home sends a device without the camera permission to PERMISSIONS
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val app = AppBehindChecks.application()
        component = app.component as GeneratedComponent.ComponentImpl
        val activity = AppBehindChecks.mainActivity(app)
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
    }

    private fun ask(answer: String, step: String, inputType: String, min: Long, max: Long) {
        server.transactions["T1"] = SignInServer.Transaction("tok", 7, mutableListOf("QUESTION")).also { it.answer = answer }
        component.dialogService().transaction = TransactionInfo("T1", "tok", 7)
        // As the orchestration opens a request's step: over the drawer.
        compose.runOnUiThread {
            navController.navigate("DRAWER_VIEW")
            navController.navigate("QUESTION_CHALLENGE/Which number/The number you chose/$step/$inputType/$min/$max")
        }
        compose.waitForIdle()
    }

    private fun next() = compose.onNodeWithText("التالي").performClick()

    private fun waitForRoute(route: String) = compose.waitUntil(60_000) {
        compose.waitForIdle()
        navController.currentDestination?.route == route
    }

    @Test
    fun aTextAnswerAnswersTheQuestionStep() {
        ask("Sara", "QUESTION_INPUT", "string", 3, 10)
        compose.onNode(hasSetTextAction()).performTextInput("Sara")
        next()
        waitForRoute("AUTHENTICATION_SUCCESS")
        val request = server.requests("TRANSACTION").single()
        assertEquals("QUESTION", request.get("type").asString)
        assertEquals("Sara", request.get("data").asString)
    }

    @Test
    fun answersOutsideTheRoutesBoundsAreNotSent() {
        ask("2500", "QUESTION_INPUT", "long", 1000, 5000)
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("12a") // the field takes digits only
        field.performTextReplacement("123")
        next()
        compose.onNodeWithText("يجب أن يتكون الجواب من أرقام فقط، ولا يقل عن 4 أرقام").assertExists()
        field.performTextReplacement("6000")
        next()
        compose.onNodeWithText("يرجى التحقق من الاجابة المدخلة").assertExists()
        assertEquals(0, server.requests("TRANSACTION").size)
        field.performTextReplacement("2500")
        next()
        waitForRoute("AUTHENTICATION_SUCCESS")
        assertEquals("2500", server.requests("TRANSACTION").single().get("data").asString)
    }

    @Test
    fun aTextAnswerOfTooFewCharactersIsNotSent() {
        ask("Sara", "QUESTION_INPUT", "string", 3, 10)
        compose.onNode(hasSetTextAction()).performTextInput("Sa")
        next()
        compose.onNodeWithText("يجب أن تكون الإجابة مابين  3 الى 10 خانات").assertExists()
        assertEquals(0, server.requests("TRANSACTION").size)
    }

    @Test
    fun aWrongAnswerEndsTheRequest() {
        ask("Sara", "QUESTION_INPUT", "string", 3, 10)
        compose.onNode(hasSetTextAction()).performTextInput("Nora")
        next()
        waitForRoute("DRAWER_VIEW")
    }
}
