/*
 * Starts an activated app and follows the presenter through requests the server has accepted.
 * accept() sets up a transaction with the given steps, and the app follows each server answer to
 * its route. The repository is cast to OfflinePresenter, so the tests can read its alert, state,
 * transaction and session directly. Ending a session is checked on the route and also in the
 * stored preferences. TOKEN may be cleared after the route changes, hence the separate wait.
 */
package sa.gov.selteza.myid

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import common.RequestState
import o.OfflinePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.SignInServer

/**
 * Answering an accepted request (OfflinePresenter, the component's repository): the server's answers lead to
 * their routes, a session error and confirm() end the session on WELCOME.
 */
@RunWith(RobolectricTestRunner::class)
class OrchestrationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var presenter: OfflinePresenter
    private val preferences = ApplicationProvider.getApplicationContext<Application>()
        .getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppBehindChecks.startActivated(compose) { navController = it }
        // The cast needs appRepository() to return an OfflinePresenter; anything else fails the
        // set-up.
        presenter = AppBehindChecks.component(activity).appRepository() as OfflinePresenter
    }

    private fun accept(vararg steps: String, setUp: SignInServer.Transaction.() -> Unit = {}) =
        AppBehindChecks.accept(compose, activity, *steps, setUp = setUp)

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 20_000) { navController.currentDestination?.route == route }

    @Test
    fun aFinishedRequestWithoutALinkReturnsToTheDrawerAndTheNextIsLookedFor() {
        // A NOTICE step with a notice text leads to the disclaimer route.
        accept("NOTICE") { notice = "Read the terms" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        // Pressing the completion button finishes a request that has no link, and the app goes
        // back to the drawer.
        compose.onNodeWithText("اكمال").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals("تمت العملية بنجاح", presenter.alert.value.message)
        // Once finished, the presenter may already be looking for the next request, so either
        // state passes.
        assertTrue(presenter.getState() in listOf(RequestState.IDLE, RequestState.SEARCHING))
        assertNull(presenter.transaction)
    }

    @Test
    fun aSessionErrorLogsOutToWelcome() {
        accept("PIN")
        // Ending the session on the server after acceptance makes the app's next exchange fail
        // with a session error.
        server.endedSessions.add("tok")
        waitForRoute("WELCOME")
        compose.waitUntil(20_000) { preferences.getString("TOKEN", null) == null }
        assertEquals("انتهت فترة الصلاحية ، يرجى تسجيل الدخول مرة أخرى", ShadowToast.getTextOfLatestToast())
        // Logging out also turns fast login off, and the default of true means a missing key would
        // fail here.
        assertEquals(false, preferences.getBoolean("FAST_LOGIN", true))
    }

    @Test
    fun confirmSendsItsRequestAndEndsTheSession() {
        accept("NOTICE") { notice = "Read the terms" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        compose.runOnUiThread { presenter.confirm() }
        waitForRoute("WELCOME")
        compose.waitUntil(20_000) { server.requests("CONFIRM").isNotEmpty() && presenter.getSession() == null }
        // Exactly one CONFIRM is sent, and it carries transaction id T1.
        assertEquals("T1", server.requests("CONFIRM").single().get("transId").asString)
    }
}
