package sa.gov.selteza.myid

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * PERMISSIONS explains the camera permission and asks MainActivity to request it; MainActivity.checkPermissions
 * (run on every resume) routes a denied camera there and a grant on to WELCOME, asking for notifications once;
 * with fast login the screen's own resume observer goes on to DRAWER_VIEW.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsTheCameraPermissionAndRequestsIt() {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) }
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "PERMISSIONS"))
        compose.waitForIdle()
        compose.onNodeWithText("خصوصيات يجب تفعيلها").assertIsDisplayed()
        compose.onNodeWithText("الكاميرا").assertIsDisplayed()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun aDeniedCameraRoutesToPermissionsAndAGrantGoesOnToWelcome() {
        val activity = AppBehindChecks.mainActivity()
        lateinit var navController: NavHostController
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        compose.runOnUiThread { activity.checkPermissions() }
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        compose.waitForIdle()
        assertEquals("PERMISSIONS", navController.currentDestination!!.route)
        // the next resume, still denied, asks for the camera on PERMISSIONS and not again for notifications
        compose.runOnUiThread { activity.checkPermissions() }
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        compose.runOnUiThread { activity.checkPermissions() }
        compose.waitForIdle()
        assertEquals("WELCOME", navController.currentDestination!!.route)
    }

    @Test
    fun withFastLoginAGrantSeenOnResumeGoesToTheDrawer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit().putBoolean("FAST_LOGIN", true).commit()
        val activity = AppBehindChecks.mainActivity()
        lateinit var navController: NavHostController
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.waitForIdle()
        compose.runOnUiThread { activity.checkPermissions() }
        compose.waitForIdle()
        assertEquals("PERMISSIONS", navController.currentDestination!!.route)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        assertEquals("DRAWER_VIEW", navController.currentDestination!!.route)
    }
}
