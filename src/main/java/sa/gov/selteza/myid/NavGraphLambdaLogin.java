/*
 * Composes the login screen for one navigation entry, handing it a new Navigator over the
 * activity's navigation manager and the loginType string taken from the entry's arguments.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.LoginScreenKt;

/**
 * Content of the LOGIN/{loginType} route: the login screen for the flow its argument names.
 */
final class NavGraphLambdaLogin implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaLogin(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The arguments bundle is dereferenced directly, so this route must always be reached with
        // arguments; a missing loginType key gives the screen null.
        LoginScreenKt.LoginScreen(new Navigator(activity.getNavigationManager()), entry.getArguments().getString("loginType"),
                composer, 0);
        return Unit.INSTANCE;
    }
}
