package sa.gov.selteza.myid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import common.Language
import o.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SETTINGS: theme and language for the running app, and the account operations the server offers. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private lateinit var navController: NavHostController
    private lateinit var activity: MainActivity

    private val operations = listOf(
        "تفعيل الهوية الرقمية (أبشر)" to "ABSHER_ACCOUNT_ACTIVATION",
        "تحديث رقم الجوال للهوية الرقمية (أبشر)" to "ABSHER_UPDATE_PHONE",
        "الإيقاف المؤقت للهوية الرقمية (أبشر)" to "ABSHER_PAUSE_ACCOUNT",
        "تحديث الرقم السري للهوية الرقمية (أبشر)" to "ABSHER_PASSWORD_CHANGE",
    )

    private fun open() {
        activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
        compose.onNodeWithContentDescription("الإعدادات").performClick()
        compose.waitForIdle()
        assertEquals("SETTINGS", navController.currentDestination!!.route)
    }

    /** Opens the account operations' card once the server's list has come (until then the card does not open). */
    private fun openAccountOperations(shown: String) {
        compose.waitUntil(60_000) {
            compose.waitForIdle()
            compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty() || run {
                compose.onNodeWithText("خدمات أجهزة الخدمة الذاتية - أبشر").performClick()
                compose.waitForIdle()
                compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun eachAccountOperationStartsItsLoginRoute() {
        open()
        for ((label, operation) in operations) {
            openAccountOperations(label)
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            assertEquals("LOGIN/{loginType}", navController.currentDestination!!.route)
            assertEquals(operation, navController.currentBackStackEntry!!.arguments!!.getString("loginType"))
            compose.runOnUiThread { navController.popBackStack() }
            compose.waitForIdle()
        }
        assertEquals("1.0", server.requests("USER_SERVICES").single().get("appVersion").asString)
    }

    @Test
    fun onlyTheOperationsTheServerOffersAreListed() {
        server.services = listOf(2)
        open()
        openAccountOperations(operations[1].first)
        assertTrue(compose.onAllNodes(hasText(operations[0].first)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theSupportRowsOpenTheirIntents() {
        open()
        compose.onNodeWithContentDescription("60 ثانية").performScrollTo().performClick()
        assertEquals("tel:8005550100", shadowOf(compose.activity.application).nextStartedActivity.dataString)
        compose.onNodeWithText("سياسة الخصوصية").performScrollTo().performClick()
        assertEquals("https://www.portal.example/ar/policy.html", shadowOf(compose.activity.application).nextStartedActivity.dataString)
        // on a device with no app for the link, the tap opens nothing and the settings stay
        shadowOf(compose.activity.application).checkActivities(true)
        compose.onNodeWithContentDescription("60 ثانية").performScrollTo().performClick()
        assertEquals("SETTINGS", navController.currentDestination!!.route)
    }

    @Test
    fun themeAndLanguageAreSavedAndReachTheComposedScreens() {
        open()
        compose.onNodeWithText("English").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(Language.EN, activity.settingsRepository.languageFlow().value)
        compose.onNodeWithText("Dark Mode").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Dark Mode").assertIsSelected()
        assertEquals(ThemeMode.DARK, activity.settingsRepository.themeModeFlow().value)
        // Back on Welcome, the screen the settings were opened from shows the new language too.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals("WELCOME", navController.currentDestination!!.route)
        compose.onNodeWithContentDescription("Settings").assertIsDisplayed()
    }
}
