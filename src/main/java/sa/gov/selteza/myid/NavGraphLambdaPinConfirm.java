/*
 * Composes the PIN confirmation screen for one navigation entry; neither the entry nor its
 * arguments are read, only the activity, whose navigation manager backs the Navigator the screen
 * receives.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.PinConfirmationScreenKt;

/**
 * Content of the PIN_CONFIRM route: the PIN confirmation screen, navigating through the activity's navigation manager.
 */
final class NavGraphLambdaPinConfirm implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaPinConfirm(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A new Navigator is built on every call of this content, each one wrapping the navigation
        // manager the activity holds at that moment.
        PinConfirmationScreenKt.PinConfirmationScreen(new Navigator(activity.getNavigationManager()), composer, 0);
        return Unit.INSTANCE;
    }
}
