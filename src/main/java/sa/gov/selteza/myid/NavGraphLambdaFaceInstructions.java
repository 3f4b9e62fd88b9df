/*
 * Route content for the face instructions. Each call builds a Navigator over the activity's
 * navigation manager and passes it, with the showFace flag fixed at construction, to the screen;
 * the scope and back-stack entry are ignored.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.FaceInstructionsScreenKt;

/**
 * Content of the FACE_INSTRUCTIONS route: the face step's instructions, which move on to FACE_AUTH through the
 * activity's navigation manager.
 */
final class NavGraphLambdaFaceInstructions implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;
    /**
     * Fixed per instance, so a different value needs a new lambda for the route.
     */
    private final boolean showFace;

    NavGraphLambdaFaceInstructions(MainActivity activity, boolean showFace) {
        this.activity = activity;
        this.showFace = showFace;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        FaceInstructionsScreenKt.FaceInstructionsScreen(new Navigator(activity.getNavigationManager()), showFace, composer, 0);
        return Unit.INSTANCE;
    }
}
