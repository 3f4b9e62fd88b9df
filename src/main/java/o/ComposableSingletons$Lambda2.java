/*
 * Composable navigation destination body that reads "otp" and "description" strings from the back
 * stack entry's arguments and passes them to the OTP screen. Trace start and end markers surround
 * the call when tracing is on.
 */
package o;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

final class ComposableSingletons$Lambda2 extends ArityLambda implements QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> {
    public static final ComposableSingletons$Lambda2 INSTANCE = new ComposableSingletons$Lambda2();

    ComposableSingletons$Lambda2() {
        super(4);
    }

    @Override // o.QuadFunction
    public final UnitResult invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        String otp;
        AnimatedContentScope animatedContentScope2 = animatedContentScope;
        NavBackStackEntry navBackStackEntry2 = navBackStackEntry;
        Composer composer2 = composer;
        int intValue = num.intValue();
        NullChecks.checkParameterNotNull(animatedContentScope2, "");
        NullChecks.checkParameterNotNull(navBackStackEntry2, "");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(371126371, intValue, -1, "sa.gov.selteza.myid.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:469)");
        }
        // The arguments Bundle can be null; each key is then left null, and that null reaches the
        // following checkNotNull call instead of being passed to the screen unchecked.
        Bundle arguments = navBackStackEntry2.getArguments();
        String description = null;
        if (arguments != null) {
            otp = arguments.getString("otp");
        } else {
            otp = null;
        }
        NullChecks.checkNotNull((Object) otp);
        // The arguments are fetched a second time instead of reusing the earlier Bundle, so the
        // same null case is handled separately for "description".
        Bundle arguments2 = navBackStackEntry2.getArguments();
        if (arguments2 != null) {
            description = arguments2.getString("description");
        }
        NullChecks.checkNotNull((Object) description);
        // Both strings go to the screen in this order, with a changed-flags value of 0.
        OtpScreen.show(otp, description, composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitResult.INSTANCE;
    }
}
