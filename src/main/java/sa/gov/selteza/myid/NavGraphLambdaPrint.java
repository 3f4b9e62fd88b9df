/*
 * Composes the fingerprint scan view for one navigation entry; the view gets nothing from the
 * route, only the composer and a change mask of 0.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.PrintScreenKt;

/**
 * Content of the PRINT_VERIFICATION_VIEW route: the fingerprint scan screen.
 */
final class NavGraphLambdaPrint implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController controller;

    NavGraphLambdaPrint(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The route carries no arguments, so the entry is never consulted here.
        PrintScreenKt.PrintScanView(composer, 0);
        return Unit.INSTANCE;
    }
}
