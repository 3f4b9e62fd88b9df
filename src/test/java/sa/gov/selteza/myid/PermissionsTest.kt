package sa.gov.selteza.myid

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import common.NavigationCommand
import o.NavigationType
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PERMISSIONS explains the camera permission and asks MainActivity to request it. */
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
}
