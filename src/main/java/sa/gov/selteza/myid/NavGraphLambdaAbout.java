/*
 * Route content in the four-argument form a composable route takes. It ignores the scope, entry
 * and change flags, and builds a fresh Navigator over the activity's navigation manager on every
 * call.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import app.AboutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the ABOUT_AUTH route: the About screen, navigating through the activity's navigation manager.
 */
final class NavGraphLambdaAbout implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaAbout(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Passes 0 as the change flags, so About treats every parameter as possibly changed.
        AboutKt.About(new Navigator(activity.getNavigationManager()), composer, 0);
        return Unit.INSTANCE;
    }
}
