/*
 * Composable navigation destination body that shows the final screen, wrapped in Compose trace
 * start and end markers when tracing is on.
 */
package o;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

final class ComposableSingletons$Lambda3 extends ArityLambda implements QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> {
    public static final ComposableSingletons$Lambda3 INSTANCE = new ComposableSingletons$Lambda3();

    ComposableSingletons$Lambda3() {
        super(4);
    }

    @Override // o.QuadFunction
    public final UnitResult invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        AnimatedContentScope animatedContentScope2 = animatedContentScope;
        NavBackStackEntry navBackStackEntry2 = navBackStackEntry;
        Composer composer2 = composer;
        int intValue = num.intValue();
        // These checks only guard the parameters; the scope and entry are not otherwise used,
        // because the final screen takes no arguments.
        NullChecks.checkParameterNotNull(animatedContentScope2, "");
        NullChecks.checkParameterNotNull(navBackStackEntry2, "");
        // The key matches the one this lambda is registered under in ComposableSingletons, so its
        // trace events line up with that composable group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1140423397, intValue, -1, "sa.gov.selteza.myid.ComposableSingletons$MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:539)");
        }
        FinalScreen.show(composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitResult.INSTANCE;
    }
}
