/*
 * Drives MainActivity.authenticate on either side of API 29 by setting Build.VERSION.SDK_INT, and
 * restores it after every test. retryOnLocalAuth builds a MainActivity by hand, supplies by
 * reflection what its creation would have set, marks it resumed, composes it on LOCAL_AUTH and
 * presses retry. The tests then answer the device credential intent or the biometric prompt
 * through Robolectric's shadows, and check the route or whether the activity finishes. idle runs
 * the main looper and then Compose: results arrive on the looper, and the navigation follows in
 * the composition.
 */
package sa.gov.selteza.myid

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import com.android.internal.policy.PhoneWindow
import androidx.savedstate.SavedStateRegistryController
import common.NavigationCommand
import o.NavigationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers

/**
 * MainActivity.authenticate from LOCAL_AUTH's retry: the device credential screen up to API 29, the biometric
 * prompt above it; success unlocks to DRAWER_VIEW, a failure comes back to LOCAL_AUTH, a cancel finishes.
 */
@RunWith(RobolectricTestRunner::class)
class LocalUnlockTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var activity: MainActivity
    private lateinit var navController: NavHostController
    /**
     * The real SDK level, kept for restoreSdk; without restoring it, the changed static value
     * would leak into later tests in the same process.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    /** LOCAL_AUTH on screen; the activity resumed, with its keyguard manager set as onCreate sets it after its check. */
    private fun retryOnLocalAuth(sdkInt: Int = sdk, secure: Boolean = true) {
        // Set before the activity is made, so every SDK check during the test sees this level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdkInt)
        // The home it unlocks to (DRAWER_VIEW) goes to PERMISSIONS without the camera.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        activity = AppBehindChecks.mainActivity()
        activity.keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // With secure false, both the keyguard and the device report no screen lock.
        shadowOf(activity.keyguardManager).setIsKeyguardSecure(secure)
        shadowOf(activity.keyguardManager).setIsDeviceSecure(secure)
        // What attach and the activity's super.onCreate give it: its component name and saved state; for the
        // prompt's fragment, the window and fragments
        ReflectionHelpers.setField(Activity::class.java, activity, "mComponent", ComponentName(activity, MainActivity::class.java))
        // performRestore(null) marks the saved state registry restored with no saved state, so
        // later reads of it find it ready.
        ReflectionHelpers.getField<SavedStateRegistryController>(activity, "savedStateRegistryController").performRestore(null)
        // Only the biometric prompt path above 29 needs the window and a running fragment manager.
        if (sdkInt > 29) {
            ReflectionHelpers.setField(Activity::class.java, activity, "mWindow", PhoneWindow(activity))
            val fragments = ReflectionHelpers.getField<FragmentController>(activity, "mFragments")
            // The dispatch calls take the fragments through create, start and resume in lifecycle
            // order.
            fragments.attachHost(null)
            fragments.dispatchCreate()
            fragments.dispatchActivityCreated()
            fragments.dispatchStart()
            fragments.dispatchResume()
        }
        (activity.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        // Composed after the fields above are set, so the composition sees a complete activity.
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        activity.navigationManager.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "LOCAL_AUTH"))
        compose.waitForIdle()
        compose.onNodeWithText("أعد المحاولة").performClick()
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /**
     * Throws if no destination is current.
     */
    private fun route() = navController.currentDestination!!.route

    @Test
    fun upTo29TheDeviceCredentialUnlocksToTheDrawer() {
        retryOnLocalAuth(sdkInt = 29)
        // At 29 the retry starts the confirm device credential activity for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", request.intent.action)
        // RESULT_OK is fed back as the credential screen's answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("DRAWER_VIEW", route())
    }

    @Test
    fun upTo29WithoutAScreenLockBiometricsAreMissing() {
        retryOnLocalAuth(sdkInt = 29, secure = false)
        // At 29 with no screen lock, no credential screen starts and the route moves to
        // BIOMETRICS_MISSING.
        assertEquals("BIOMETRICS_MISSING", route())
    }

    @Test
    fun above29TheBiometricPromptUnlocksToTheDrawer() {
        retryOnLocalAuth()
        // Above 29 a prompt is shown, with this title.
        assertEquals("يود التطبيق التحقق من المستخدم", ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals("DRAWER_VIEW", route())
    }

    @Test
    fun aPromptErrorComesBackToLocalAuthAndTheCancelCodesFinish() {
        retryOnLocalAuth()
        // Code 7 is not one of the three codes the loop below tries, so it returns to LOCAL_AUTH
        // without finishing.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "lockout")
        idle()
        assertEquals("LOCAL_AUTH", route())
        assertFalse(activity.isFinishing)
        // Each of 10, 5 and 13 must finish the activity; authenticate is called again for each
        // code, because every error ends the prompt before it.
        for (code in listOf(10, 5, 13)) {
            activity.authenticate()
            idle()
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(code, "cancel")
            idle()
            assertTrue("code $code", activity.isFinishing)
            // Reset so the next code's finish is observed on its own.
            shadowOf(activity).resetIsFinishing()
        }
    }
}
