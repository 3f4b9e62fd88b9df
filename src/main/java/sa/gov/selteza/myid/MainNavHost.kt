/*
 * Builds the app's navigation: MainNavHost feeds NavGraphLambda's routes into MainNavFrame.
 * MainNavFrame provides language, layout direction and appearance to every screen, slides every
 * route in and out the same way, and registers two nested graphs beside the top-level routes.
 * Screens get their view models from hiltViewModel, scoped to their back-stack entry, and routes
 * ending in a {name} read that argument from the entry.
 */
package sa.gov.selteza.myid

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import sa.gov.selteza.myid.viewmodels.authViewModels.RandomsViewModel
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.About
import app.AuthSuccessScreen
import app.DeviceAuthScreen
import app.DisclaimerScreen
import app.ImageProviderLocal
import app.Navigator
import app.TranslatorLocal
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import common.AppearanceConfig
import common.Language
import common.LocaleConfig
import androidx.hilt.navigation.compose.hiltViewModel
import o.BiometricScreen
import o.ChallengeRandom
import o.PinChallenge
import o.FAQScreen
import o.FaceAuthScreen
import o.FastAccessHome
import o.LocalAuthScreen
import o.PermissionsScreen

/** The activity's nav host: the graph of NavGraphLambda under the start destination AUTH_ROOT. */
@Composable
fun MainNavHost(
    activity: MainActivity,
    navController: NavHostController,
    startDestination: String,
    language: Language,
    enterDirection: AnimatedContentTransitionScope.SlideDirection,
    exitDirection: AnimatedContentTransitionScope.SlideDirection,
    isDarkTheme: Boolean,
) {
    MainNavFrame(activity, navController, startDestination, language, enterDirection, exitDirection, isDarkTheme) {
        // NavGraphLambda gets the activity and false; invoke(this) adds its routes to the builder
        // of the AUTH_ROOT graph, where MainNavFrame calls this block.
        NavGraphLambda(activity, navController, false).invoke(this)
    }
}

/**
 * The host around the routes: language, direction and appearance for the screens, the slide between
  * routes, AUTH_ROOT (WELCOME first) holding the graph's routes, FAST_ROOT (DRAWER_VIEW first), and
 * the routes the activity itself moves to.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun MainNavFrame(
    activity: MainActivity,
    navController: NavHostController,
    startDestination: String,
    language: Language,
    enterDirection: AnimatedContentTransitionScope.SlideDirection,
    exitDirection: AnimatedContentTransitionScope.SlideDirection,
    isDarkTheme: Boolean,
    routes: NavGraphBuilder.() -> Unit,
) {
    // Every screen below reads these locals: Arabic gives a right-to-left layout and sets the
    // appearance's Arabic flag, and any other language gives left-to-right.
    CompositionLocalProvider(
        ImageProviderLocal.getLocalImageProvider() provides AppearanceConfig(isDarkTheme, language == Language.AR),
        TranslatorLocal.getLocalTranslator() provides LocaleConfig(language),
        LocalLayoutDirection provides if (language == Language.AR) LayoutDirection.Rtl else LayoutDirection.Ltr,
    ) {
        // startDestination must name a route or graph registered below, such as AUTH_ROOT or
        // FAST_ROOT; the caller's two directions apply to every route alike.
        AnimatedNavHost(
            navController = navController,
            startDestination = startDestination,
            enterTransition = { slideIntoContainer(enterDirection) },
            exitTransition = { slideOutOfContainer(exitDirection) },
        ) {
            // Entering AUTH_ROOT opens WELCOME, so the caller's routes must define it.
            navigation(startDestination = "WELCOME", route = "AUTH_ROOT") { routes() }
            navigation(startDestination = "DRAWER_VIEW", route = "FAST_ROOT") {
                // A new Navigator around the activity's navigation manager is built on each
                // composition.
                composable("DRAWER_VIEW") { FastAccessHome(hiltViewModel(), Navigator(activity.navigationManager), false) }
            }
            // Retrying calls the activity's authenticate directly instead of navigating.
            composable("LOCAL_AUTH") { LocalAuthScreen(onRetry = activity::authenticate) }
            composable("BIOMETRICS_MISSING") { BiometricScreen() }
            composable("PERMISSIONS") {
                // Read while composing; without a pref manager, fast login counts as off.
                val fastLogin = activity.preferencesHolder.prefManager?.isFastLoginEnabled() == true
                PermissionsScreen(activity.navigationManager, fastLogin, activity::requestCameraPermission)
            }
            composable("ABOUT_FAST_ACCESS") { About(Navigator(activity.navigationManager)) }
            composable("FAQ") { FAQScreen(hiltViewModel()) }
            // Same screen as FAQ, but with its own entry and so its own view model.
            composable("FAQ_FAST_ACCESS") { FAQScreen(hiltViewModel()) }
            // A missing notice becomes an empty string rather than null; the same holds for uuid
            // below.
            composable("DISCLAIMER_VIEW/{notice}") { DisclaimerScreen(hiltViewModel(), it.arguments?.getString("notice").orEmpty()) }
            composable("AUTHENTICATION_SUCCESS") { AuthSuccessScreen(hiltViewModel()) }
            composable("FACE_CHALLENGE_VIEW") { FaceAuthScreen(hiltViewModel()) }
            // The randoms of the request's step, as the orchestration puts them in the route: picking one sends it.
            composable("CHALLENGE_VIEW/{json}") {
                val model: RandomsViewModel = hiltViewModel()
                Row(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterVertically) {
                    // The json argument is a JSON array of integers: [3,17,42] gives three buttons
                    // in that order, and tapping the second sends "17". All buttons share the
                    // model's loading flag.
                    Gson().fromJson(it.arguments?.getString("json"), IntArray::class.java).forEach { random ->
                        ChallengeRandom(onClick = { model.fetchRandoms(random.toString()) }, text = "$random", isLoading = model.isLoading)
                    }
                }
            }
            composable("PIN_CHALLENGE_VIEW") { PinChallenge(hiltViewModel()) }
            composable("DEVICE_AUTH/{uuid}") { DeviceAuthScreen(hiltViewModel(), it.arguments?.getString("uuid").orEmpty()) }
        }
    }
}
