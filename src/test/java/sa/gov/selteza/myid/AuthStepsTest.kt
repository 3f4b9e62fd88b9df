package sa.gov.selteza.myid

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import common.InfoResponse
import common.MessageStatus
import common.NavigationCommand
import o.NavigationType
import common.RequestData
import common.RequestInfo
import common.RequestMetaData
import o.GeneratedComponent
import o.TransactionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SignInServer

/** The steps of answering a request (disclaimer, success and return to the caller ...), each on its route, against the server's stand-in. */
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
        activity = AppBehindChecks.startWithCamera(compose) { navController = it }
        component = AppBehindChecks.component(activity)
    }

    // As the orchestration does: the request's transaction is known, then its step's route opens over the drawer.
    private fun open(route: String, transaction: TransactionInfo? = null) {
        component.dialogService().transaction = transaction
        AppBehindChecks.openOverTheDrawer(compose, navController, route)
    }

    private fun waitForRoute(route: String) =
        AppBehindChecks.waitFor(compose, 60_000) { navController.currentDestination?.route == route }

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

    private fun caller(androidUrl: String) {
        component.appRepository().infoResponse = InfoResponse(RequestInfo(RequestData(RequestMetaData(androidUrl, "Ministry"))))
    }

    @Test
    fun successReturnsToTheCallersApp() {
        caller("spapp://return?id=5")
        open("AUTHENTICATION_SUCCESS")
        compose.onNodeWithText("الرجوع الى Ministry").performClick()
        waitForRoute("DRAWER_VIEW")
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("spapp://return?id=5", intent.dataString)
    }

    @Test
    fun aCallerThatCannotBeOpenedShowsF026AndReturnsToTheDrawer() {
        caller("spapp://gone")
        shadowOf(compose.activity.application).checkActivities(true)
        open("AUTHENTICATION_SUCCESS")
        compose.onNodeWithText("الرجوع الى Ministry").performClick()
        waitForRoute("DRAWER_VIEW")
        assertEquals("حدث خطأ في الانتقال إلى تطبيق مزود الخدمة", component.appRepository().messages.value!!.message)
        assertTrue(component.appRepository().infoResponse == null)
    }

    @Test
    fun aDeviceCodeIsVerifiedOnceWithTheStoredActivation() {
        server.addAccount("1000000001", "pw", "0500000001").apply { token = "tok"; activated = true }
        compose.activity.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", "tok").putString("TRANS_ID", "T1").putString("ID", "7").commit()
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
