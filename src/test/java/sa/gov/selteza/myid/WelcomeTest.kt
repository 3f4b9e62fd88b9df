package sa.gov.selteza.myid

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import common.Language
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start behind the checks: the Welcome screen and its two buttons. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController

    @Before
    fun start() {
        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) { navController = it } }
    }

    @Test
    fun showsArabicTextsByDefault() {
        compose.onNodeWithText("مرحباً بك ،").assertIsDisplayed()
        compose.onNodeWithContentDescription("تسجيل الدخول").assertIsDisplayed()
        compose.onNodeWithContentDescription("الإعدادات").assertIsDisplayed()
    }

    @Test
    fun showsEnglishTextsWhenTheSettingIsEnglish() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
            .edit().putInt("APP_LANGUAGE", Language.EN.ordinal).commit()
        compose.waitForIdle()
        compose.onNodeWithText("Welcome,").assertIsDisplayed()
        compose.onNodeWithContentDescription("Login").assertIsDisplayed()
        compose.onNodeWithContentDescription("Settings").assertIsDisplayed()
    }

    @Test
    fun activateMovesToActivationLogin() {
        compose.onNodeWithContentDescription("تسجيل الدخول").performClick()
        compose.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        assertEquals("LOGIN/{loginType}", entry.destination.route)
        assertEquals("ACTIVATION", entry.arguments!!.getString("loginType"))
    }

    @Test
    fun settingsMovesToSettings() {
        compose.onNodeWithContentDescription("الإعدادات").performClick()
        compose.waitForIdle()
        assertEquals("SETTINGS", navController.currentDestination!!.route)
    }
}
