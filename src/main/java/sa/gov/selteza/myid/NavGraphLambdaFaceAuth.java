/*
 * Route content in the four-argument form a composable route takes; each call composes the face
 * capture screen with no arguments and ignores the scope and entry.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.FaceAuthScreenKt;

/**
 * Content of the FACE_AUTH route: the face step's capture screen.
 */
final class NavGraphLambdaFaceAuth implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController controller;

    NavGraphLambdaFaceAuth(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // 0 is passed for the change flags, since this wrapper tracks no parameter changes of its
        // own.
        FaceAuthScreenKt.FaceAuthScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
