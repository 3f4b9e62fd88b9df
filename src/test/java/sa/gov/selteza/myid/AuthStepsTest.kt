package sa.gov.selteza.myid

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import common.MessageStatus
import common.NavigationCommand
import o.NavigationType
import o.GeneratedComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The steps of answering an accepted request (disclaimer, success and return to the caller ...) and a device's authentication, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthStepsTest {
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

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

    @Test
    fun aNoticeOfARequestTheServerNoLongerHoldsReturnsToTheDrawer() {
        AppBehindChecks.accept(compose, activity, "NOTICE") { notice = "Read the terms" }
        waitForRoute("DISCLAIMER_VIEW/{notice}")
        server.transactions.clear()
        compose.onNodeWithText("اكمال").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals(1, server.requests("TRANSACTION").size)
    }

    // A request of the caller's app that asks no step: accepting it finishes it.
    private fun caller(androidUrl: String) {
        AppBehindChecks.accept(compose, activity) { this.androidUrl = androidUrl; entity = "Ministry" }
        waitForRoute("AUTHENTICATION_SUCCESS")
    }

    @Test
    fun successReturnsToTheCallersAppAndTheHomeGoesOnToTheNextRequest() {
        caller("spapp://return?id=5")
        compose.onNodeWithText("الرجوع الى Ministry").performClick()
        waitForRoute("DRAWER_VIEW")
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("spapp://return?id=5", intent.dataString)
        // the request has ended: the home looks again, and the next request is shown, accepted and left by the other button
        AppBehindChecks.holdRequest("T2").apply { message = "Another request"; androidUrl = "bank://back"; entity = "Bank" }
        AppBehindChecks.nextRound(compose, component.appRepository())
        AppBehindChecks.waitFor(compose, 20_000) { compose.onAllNodes(hasText("Another request")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("قبول").performClick()
        waitForRoute("AUTHENTICATION_SUCCESS")
        assertEquals("T2", server.requests("ACCEPT_AUTH").last().get("value").asString)
        compose.onNodeWithText("إلى صفحة الطلبات").performClick()
        waitForRoute("DRAWER_VIEW")
        compose.onNodeWithText("جاري تنفيذ، يرجى الانتظار").assertDoesNotExist()
    }

    @Test
    fun aCallerThatCannotBeOpenedShowsF026AndReturnsToTheDrawer() {
        shadowOf(compose.activity.application).checkActivities(true)
        caller("spapp://gone")
        compose.onNodeWithText("الرجوع الى Ministry").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals("حدث خطأ في الانتقال إلى تطبيق مزود الخدمة", component.appRepository().messages.value!!.message)
        assertTrue(component.appRepository().infoResponse == null)
    }

    @Test
    fun aDeviceCodeIsVerifiedOnceWithTheStoredActivation() {
        server.addAccount("1000000001", "pw", "0500000001").apply { token = "tok"; activated = true }
        server.deviceCodes += "C1"
        // Over the drawer, as the app's navigation moves.
        fun authenticate() = listOf("DRAWER_VIEW", "DEVICE_AUTH/C1").forEach {
            activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH, it))
            compose.waitForIdle()
        }
        authenticate()
        waitForRoute("DRAWER_VIEW")
        assertEquals(MessageStatus.SUCCESS, component.appRepository().messages.value!!.status)
        assertEquals("C1", server.requests("VERIFY_USER_DEVICE").single().get("code").asString)
        // the server waits for each code once
        authenticate()
        compose.waitUntil(60_000) { server.requests("VERIFY_USER_DEVICE").size == 2 }
        waitForRoute("DRAWER_VIEW")
        assertEquals(MessageStatus.ERROR, component.appRepository().messages.value!!.status)
    }
}
