/*
 * Composes the settings view for one navigation entry, wrapping a Navigator over the activity's
 * navigation manager in a new AppState and passing that state to SettingsScreenView.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.AppState;
import o.SettingsScreenKt;

/**
 * Content of the SETTINGS route: the settings, with no menu (back leaves them), navigating through the activity's
 * navigation manager.
 */
final class NavGraphLambdaSettings implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaSettings(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A new AppState and Navigator are built on every call of this content, and the entry's
        // arguments are never read.
        SettingsScreenKt.SettingsScreenView(new AppState(new Navigator(activity.getNavigationManager())), null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
