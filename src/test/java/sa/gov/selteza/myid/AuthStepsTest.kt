package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The steps of answering a request (disclaimer ...), each on its route, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthStepsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var component: GeneratedComponent.ComponentImpl

    @Before
    fun start() {
        val app = AppBehindChecks.application()
        component = app.component as GeneratedComponent.ComponentImpl
        val activity = AppBehindChecks.mainActivity(app)
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
    }

    // As the orchestration does: the request's transaction is known, then its step's route opens over the drawer.
    private fun open(route: String, transaction: TransactionInfo) {
        component.dialogService().transaction = transaction
        compose.runOnUiThread {
            navController.navigate("DRAWER_VIEW")
            navController.navigate(route)
        }
        compose.waitForIdle()
    }

    private fun waitForRoute(route: String) = compose.waitUntil(60_000) {
        compose.waitForIdle()
        navController.currentDestination?.route == route
    }

    @Test
    fun acceptingTheNoticeAnswersTheTransactionsStep() {
        server.transactions["T1"] = SignInServer.Transaction("tok", 7, mutableListOf("NOTICE"))
        open("DISCLAIMER_VIEW/Read the terms", TransactionInfo("T1", "tok", 7))
        compose.onNodeWithText("Read the terms").assertExists()
        compose.onNodeWithText("اكمال").performClick()
        waitForRoute("AUTHENTICATION_SUCCESS")
        val request = server.requests("TRANSACTION").single()
        assertEquals("NOTICE", request.get("type").asString)
        assertEquals("T1", request.get("transId").asString)
    }

    @Test
    fun aNoticeOfAnUnknownRequestReturnsToTheDrawer() {
        open("DISCLAIMER_VIEW/Read the terms", TransactionInfo("T9", "tok", 7))
        compose.onNodeWithText("اكمال").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals(1, server.requests("TRANSACTION").size)
    }
}
