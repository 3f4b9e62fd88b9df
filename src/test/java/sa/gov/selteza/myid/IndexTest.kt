/*
 * Composes IndexScreen inside MainActivity's DRAWER_VIEW back stack entry and checks what it loads
 * from GET_INDEX_ITEMS on the test server. show grants the camera, writes the session into the
 * preferences and composes the screen only once the current entry is DRAWER_VIEW. waitForRequests
 * waits until the server has recorded enough loads. The account's activated flag decides whether a
 * load succeeds, and the second test flips it between the failure and the retry.
 */
package sa.gov.selteza.myid

import android.Manifest
import android.app.Application
import org.robolectric.Shadows.shadowOf
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.test.core.app.ApplicationProvider
import app.IndexScreen
import common.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * INDEX, the operation history: the fast-access drawer's body, composed as the drawer hosts it, in the
 * DRAWER_VIEW entry of an activated app, against the server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    /**
     * Created with the test instance, before show runs; its token matches the TOKEN written to the
     * preferences.
     */
    private val account = server.addAccount("1012345678", "secret", "0551234567").apply { token = "session-1" }
    private lateinit var navController: NavHostController

    /** The device as an activation stores it, then the history in the drawer. */
    private fun show() {
        // DRAWER_VIEW's home sends a device without the camera permission to PERMISSIONS
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // TOKEN and ID are what GET_INDEX_ITEMS sends; FAST_LOGIN is set true as well.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", "session-1").putString("ID", "1012345678").putBoolean("FAST_LOGIN", true).commit()
        val activity = AppBehindChecks.mainActivity()
        compose.setContent {
            AppBehindChecks.Start(activity) { navController = it }
            // Read as state so the composition reacts when navigation reaches DRAWER_VIEW; until
            // then only the navigation is composed.
            val entry = navController.currentBackStackEntryAsState().value
            if (entry?.destination?.route == "DRAWER_VIEW") {
                // MainActivity as context and the entry as view model owner, so the screen's view
                // models live in the drawer's entry.
                CompositionLocalProvider(LocalContext provides activity, LocalViewModelStoreOwner provides entry) {
                    // The light theme, with an empty callback.
                    AppTheme(false) { IndexScreen {} }
                }
            }
        }
    }

    /**
     * waitForIdle inside the condition lets loads started by composition run between checks; count
     * is a minimum, so later loads still pass.
     */
    private fun waitForRequests(count: Int) = compose.waitUntil(60_000) {
        compose.waitForIdle()
        server.requests("GET_INDEX_ITEMS").size >= count
    }

    @Test
    fun showsTheOperationsOfTheStoredSession() {
        // Activated before show, so the first load succeeds.
        account.activated = true
        // One history item; its service and status are the texts checked below.
        account.history += mapOf("trafficLight" to "GREEN", "status" to "مقبول", "service" to "خدمة الاختبار",
            "entity" to "الجهة", "timestamp" to "2026-12-14 10:00", "isNested" to false)
        show()
        waitForRequests(1)
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("خدمة الاختبار")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("مقبول").assertIsDisplayed()
        // single() proves exactly one load.
        val request = server.requests("GET_INDEX_ITEMS").single()
        assertEquals("session-1", request.get("sessionToken").asString)
        // contextId is the stored ID sent as a number: 1012345678.
        assertEquals(1012345678L, request.get("contextId").asLong)
    }

    @Test
    fun anEmptyHistoryListsNothingAndAFailedLoadOffersARetry() {
        show()
        waitForRequests(1)
        // Not activated, so the server knows no such session: the error and its retry.
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("حدث خطأ في جلب العمليات")).fetchSemanticsNodes().isNotEmpty() }
        // Activating between the error and the retry makes the second load succeed.
        account.activated = true
        // Matched as a clickable node containing the text, because the label has more words around
        // it.
        compose.onNode(hasClickAction() and hasText("المحاولة", substring = true)).performClick()
        waitForRequests(2)
        // Waits until neither the error nor a progress indicator remains, so the check below reads
        // a finished load.
        compose.waitUntil(60_000) {
            compose.onAllNodes(hasText("حدث خطأ في جلب العمليات")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
        }
        // No node contains the word the first test's service name starts with, so the empty
        // history shows no rows.
        assertTrue(compose.onAllNodes(hasText("خدمة", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}
