/*
 * Route content for the success screen: it reads description from the back-stack entry's arguments
 * and hands it to GenericSuccess, together with a new Navigator over the activity's navigation
 * manager.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.GenericSuccessKt;

/**
 * Content of the GENERIC_SUCCESS/{description} route: the success screen with the route's description.
 */
final class NavGraphLambdaGenericSuccess implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaGenericSuccess(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A missing description falls back to an empty string; for GENERIC_SUCCESS/Saved the
        // screen gets "Saved".
        String description = entry.getArguments().getString("description", "");
        GenericSuccessKt.GenericSuccess(new Navigator(activity.getNavigationManager()), description, composer, 0);
        return Unit.INSTANCE;
    }
}
