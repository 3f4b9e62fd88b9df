/*
 * Composes the welcome screen for one navigation entry with a Navigator wrapping the activity's
 * navigation manager; the scope, entry and change mask are not read.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import app.WelcomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the WELCOME route: the Welcome screen, navigating through the activity's navigation manager.
 */
final class NavGraphLambdaWelcome implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaWelcome(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The activity is read at call time, so the Navigator uses whatever navigation manager the
        // activity holds when this content composes.
        WelcomeScreenKt.WelcomeScreen(new Navigator(activity.getNavigationManager()), composer, 0);
        return Unit.INSTANCE;
    }
}
