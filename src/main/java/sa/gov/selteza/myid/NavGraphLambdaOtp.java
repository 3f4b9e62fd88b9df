/*
 * Composes the SMS code screen for one navigation entry, passing it the mobile number carried in
 * the entry's arguments.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.OtpScreenKt;

/**
 * Content of the OTP/{mobile} route: the SMS code screen for the mobile number the route names.
 */
final class NavGraphLambdaOtp implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController controller;

    NavGraphLambdaOtp(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A null bundle and a missing mobile key both give an empty string, so the screen always
        // gets a non-null number; a route reached with no argument shows the screen with "".
        String mobile = entry.getArguments() == null ? "" : entry.getArguments().getString("mobile", "");
        OtpScreenKt.OtpScreen(mobile, composer, 0);
        return Unit.INSTANCE;
    }
}
