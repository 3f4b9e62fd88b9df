package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import common.ArabicTexts
import o.GeneratedComponent
import o.OfflinePresenter
import o.Step
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The question of a request's step on NavGraphLambda's QUESTION_CHALLENGE route, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppBehindChecks.startActivated(compose) { navController = it }
        component = AppBehindChecks.component(activity)
    }

    // A request whose step is this question, accepted on the home; the orchestration opens no route for a question,
    // so its route opens over the home as NavGraphLambda registers it.
    private fun ask(answer: String, step: String, inputType: String, min: Long, max: Long) {
        AppBehindChecks.accept(compose, activity, "QUESTION") { this.answer = answer; androidUrl = "spapp://return" }
        val presenter = component.appRepository() as OfflinePresenter
        AppBehindChecks.waitFor(compose, 20_000) { presenter.currentStep() == Step.RECEIVED_REQUEST }
        compose.runOnUiThread { navController.navigate("QUESTION_CHALLENGE/Which number/The number you chose/$step/$inputType/$min/$max") }
        compose.waitForIdle()
    }

    private fun next() = compose.onNodeWithText("التالي").performClick()

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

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

    // The date's fields as the row lays them out, day then month: the first clickable nodes showing a number.
    private fun fields(index: Int) = compose.onAllNodes(hasClickAction() and SemanticsMatcher("shows a number") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }?.let { it.isNotEmpty() && it.all(Char::isDigit) } == true
    })[index]

    // The sheet's grid shows the item once scrolled to; the scrim above the sheet closes it.
    private fun pick(item: String) {
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(item))
        compose.onAllNodes(hasText(item) and hasClickAction()).onLast().performClick()
        compose.onNodeWithContentDescription("Close sheet").performClick()
    }

    @Test
    fun aDatePickedOnTheGregorianCalendarMustBeARealDay() {
        ask("2020-03-15", "QUESTION_DATE", "date", 0, 0)
        compose.onNodeWithText(ArabicTexts.getTexts()["global"]!!["enDateCon"]!!).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("2020")
        // day 30 of February: no such day, nothing is sent
        fields(0).performClick()
        pick("30")
        fields(1).performClick()
        pick("2")
        next()
        assertEquals(0, server.requests("TRANSACTION").size)
        fields(0).performClick()
        pick("15")
        fields(1).performClick()
        pick("3")
        next()
        waitForRoute("AUTHENTICATION_SUCCESS")
        assertEquals("2020-03-15", server.requests("TRANSACTION").single().get("data").asString)
    }
}
