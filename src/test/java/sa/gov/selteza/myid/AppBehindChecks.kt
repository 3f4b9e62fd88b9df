package sa.gov.selteza.myid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.ActivityThread
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import common.AppRepository
import common.RequestState
import java.time.Duration
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.MainActivityInjector
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import common.AppTheme
import common.Language
import common.LocaleConfig
import common.NavigationDefaults
import common.ReflectionCache
import common.MainActivityComposables
import o.ClassLookup
import o.ClassResolver
import o.DeviceInfoProvider
import o.GeneratedComponent
import o.InjectionTarget
import o.ThemeMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.SignInServer

/** The program behind its integrity checks, joined as its own code joins it. */
@OptIn(ExperimentalAnimationApi::class)
object AppBehindChecks {

    /** The manifest's application with its base context set, as the first line of its attachBaseContext sets it, then created. */
    fun application(): InjectionTarget {
        // The server's stand-in runs before the network module first reads its base URL setting.
        signInServer
        val app = InjectionTarget()
        ReflectionHelpers.setField(ContextWrapper::class.java, app, "mBase", ApplicationProvider.getApplicationContext<Context>())
        app.onCreate()
        // The view models' hidden lookups of the device-info provider (ClassResolver, ClassLookup) begin behind: their
        // cache holds, under the code's own keys, the members those lookups find on the provider the component gives.
        ClassResolver.methodCache[-741927932] = DeviceInfoProvider::class.java.getMethod("getCentere0LSkKk", String::class.java)
        ClassResolver.methodCache[-1277059401] = DeviceInfoProvider::class.java.getMethod("getKeyMap")
        ClassLookup.cache[-1465690227] = DeviceInfoProvider::class.java.getMethod("setMaxEms")
        ReflectionCache.cache[-1277059401] = DeviceInfoProvider::class.java.getMethod("getKeyMap")
        // The orchestration's lookups of the same provider's session handlers (logout, a session error's message).
        ClassResolver.methodCache[-1924270033] = DeviceInfoProvider::class.java.getMethod("fastDistinctBy")
        ClassResolver.methodCache[1226699373] = DeviceInfoProvider::class.java.getMethod("getKeyMap", String::class.java)
        return app
    }

    /**
     * A MainActivity of that application, its base context set as the first line of its attachBaseContext sets it,
     * injected as BaseMainActivity injects it once its context is available.
     */
    fun mainActivity(app: InjectionTarget = application()): MainActivity {
        val activity = MainActivity()
        ReflectionHelpers.setField(ContextWrapper::class.java, activity, "mBase", ApplicationProvider.getApplicationContext<Context>())
        // What Activity.attach sets after it, for the activity to start others and ask for permissions.
        val thread = RuntimeEnvironment.getActivityThread() as ActivityThread
        ReflectionHelpers.setField(Activity::class.java, activity, "mMainThread", thread)
        ReflectionHelpers.setField(Activity::class.java, activity, "mInstrumentation", thread.instrumentation)
        ReflectionHelpers.setField(Activity::class.java, activity, "mApplication", app)
        // What Activity.attach gives it for starting other activities (a caller's app, the browser), which Robolectric records.
        ReflectionHelpers.setField(Activity::class.java, activity, "mInstrumentation", InstrumentationRegistry.getInstrumentation())
        ReflectionHelpers.setField(Activity::class.java, activity, "mMainThread", RuntimeEnvironment.getActivityThread())
        (activity.component as MainActivityInjector).inject(activity)
        MainActivity.setActiveView(NavigationDefaults.startCommand().route) // the route a fresh start begins with
        return activity
    }

    /**
     * The app on screen in the rule's activity, as MainActivity shows it, with the camera granted: DRAWER_VIEW's home,
     * which a request's steps open over and return to, sends a device without it to PERMISSIONS.
     */
    fun startWithCamera(compose: ComposeContentTestRule, onController: (NavHostController) -> Unit): MainActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = mainActivity(application())
        compose.setContent { Start(activity, onController) }
        return activity
    }

    /** An activated device on its home: the activation stored as activating stores it (preferences HAWAITI), then the app. */
    fun startActivated(compose: ComposeContentTestRule, onController: (NavHostController) -> Unit): MainActivity {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", "tok").putString("TRANS_ID", "A1").putString("ID", "1010101010").putBoolean("FAST_LOGIN", true).commit()
        return startWithCamera(compose, onController)
    }

    /**
     * A request (T1) of that device's session that the server's stand-in holds with these steps, found by the home's
     * polling, shown and accepted ("قبول"): the orchestration leads to its first step.
     */
    fun accept(compose: ComposeTestRule, activity: MainActivity, vararg steps: String,
               setUp: SignInServer.Transaction.() -> Unit = {}): SignInServer.Transaction {
        val presenter = component(activity).appRepository()
        val transaction = holdRequest("T1", *steps).apply(setUp)
        nextRound(compose, presenter)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Sign in to the ministry")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("قبول").performClick()
        return transaction
    }

    /** A request of that device's session, as the server's stand-in holds it, with these steps. */
    fun holdRequest(transId: String, vararg steps: String) =
        SignInServer.Transaction("tok", 1010101010, steps.toMutableList()).also {
            it.message = "Sign in to the ministry"
            signInServer.transactions[transId] = it
        }

    /**
     * The home's polling: the round under way answered (and what was done to the request shown), then the requests
     * call's period (5 s) passing on the main looper's clock, which starts the next round.
     */
    fun nextRound(compose: ComposeTestRule, presenter: AppRepository) {
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            presenter.getState() == RequestState.IDLE || presenter.getState() == RequestState.RECEIVED_REQUEST
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        compose.waitForIdle()
    }

    /** The component of the activity's application. */
    fun component(activity: MainActivity) = (activity.application as InjectionTarget).component as GeneratedComponent.ComponentImpl

    /** As the orchestration opens a request's step: its route over the drawer. */
    fun openOverTheDrawer(compose: ComposeTestRule, navController: NavHostController, route: String) {
        compose.runOnUiThread {
            navController.navigate("DRAWER_VIEW")
            navController.navigate(route)
        }
        compose.waitForIdle()
    }

    /** Waits until the check holds, the screens idle (and the main looper run) before each look. */
    fun waitFor(compose: ComposeTestRule, timeoutMillis: Long, check: () -> Boolean) = compose.waitUntil(timeoutMillis) {
        compose.waitForIdle()
        check()
    }

    private val signInServer by lazy { SignInServer().also { it.start() } }

    /**
     * The server's stand-in on this machine, emptied for the caller; the network module's base URL setting
     * points at it (one per sandbox, since the module's state, as its static initializer leaves it, is).
     */
    fun server(): SignInServer = signInServer.also { it.reset() }

    /**
     * What MainActivity.onCreate puts on screen: AppTheme, the nav host with its routes, the command collector,
     * in the activity's own context (its base context the host's, as attachBaseContext's first line sets it).
     */
    @Composable
    fun Start(activity: MainActivity, onController: (NavHostController) -> Unit = {}) {
        ReflectionHelpers.setField(ContextWrapper::class.java, activity, "mBase", LocalContext.current)
        CompositionLocalProvider(LocalContext provides activity) { Screens(activity, onController) }
    }

    @Composable
    private fun Screens(activity: MainActivity, onController: (NavHostController) -> Unit) {
        val navController = rememberAnimatedNavController()
        onController(navController)
        val destination = if (activity.preferencesHolder.prefManager?.isFastLoginEnabled() == true) "FAST_ROOT" else "AUTH_ROOT"
        val themeMode by activity.settingsRepository.themeModeFlow().collectAsState()
        val language by activity.settingsRepository.languageFlow().collectAsState()
        ReflectionHelpers.setField(activity, "localeConfig", LocaleConfig(language))
        val enterDirection = if (language == Language.AR) AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left
        val exitDirection = if (language == Language.AR) AnimatedContentTransitionScope.SlideDirection.Left
        else AnimatedContentTransitionScope.SlideDirection.Right
        val isDarkTheme = when (themeMode) {
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        AppTheme(isDarkTheme) {
            MainNavFrame(activity, navController, destination, language, enterDirection, exitDirection, isDarkTheme) {
                routes(activity, navController)
            }
        }
        // On the main thread, as the activity's effect collects: a view model may send from a background one.
        LaunchedEffect(Unit) {
            withContext(Dispatchers.Main) {
                activity.navigationManager.commands.collect { command ->
                    MainActivity.navigate(command, MainActivity.currentRoute, navController)
                }
            }
        }
    }

    // Kotlin's cast to a function type checks the arity a lambda reports, and a ComposableLambda reports 2.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.content(): T = this as T

    /** The routes NavGraphLambda registers after its check, with the same contents. */
    private fun NavGraphBuilder.routes(activity: MainActivity, controller: NavHostController) {
        fun add(route: String, key: Int, content: Any) = composable(
            route = route,
            content = composableLambdaInstance(key, true, content).content<@Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit>()
        )
        add("WELCOME", -316775113, NavGraphLambdaWelcome(activity))
        add("LOGIN/{loginType}", -1807253600, NavGraphLambdaLogin(activity))
        add("OTP/{mobile}", 777041215, NavGraphLambdaOtp(controller))
        composable(route = "PIN", content = MainActivityComposables.pinContent())
        add("PIN_CONFIRM", 1650663549, NavGraphLambdaPinConfirm(activity))
        add("FACE_INSTRUCTIONS", -60008932, NavGraphLambdaFaceInstructions(activity, false))
        add("FACE_AUTH", -1770681413, NavGraphLambdaFaceAuth(controller))
        add("QUESTION_CHALLENGE/{title}/{description}/{step}/{inputType}/{inputMin}/{inputMax}", 813613402, NavGraphLambdaQuestion(controller))
        add("PRINT_VERIFICATION_VIEW", -897059079, NavGraphLambdaPrint(controller))
        add("GENERIC_SUCCESS/{description}", 1687235736, NavGraphLambdaGenericSuccess(activity))
        add("SUCCESS", 390619040, NavGraphLambdaSuccess(activity))
        // NavGraphLambda's empty route ("", NavGraphLambdaStart) is left out: navigation refuses an empty route.
        add("ABOUT_AUTH", 1264241374, NavGraphLambdaAbout(activity))
        add("SETTINGS", -446431107, NavGraphLambdaSettings(activity))
    }
}
