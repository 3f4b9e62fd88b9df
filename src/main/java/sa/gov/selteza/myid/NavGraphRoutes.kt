/*
 * Gives route contents a shared base whose invoke composes nothing, so a subclass needs only its
 * constructor parameters to stand as a route's content.
 */
package sa.gov.selteza.myid

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// Route contents of NavGraphLambda whose screens are not in the build yet: each shows nothing until
// its screen comes in (the issue of that screen completes it).

internal abstract class NavGraphRoute : Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The body emits no UI and ignores every parameter; NavGraphLambdaStart inherits it unchanged,
     * so the start route renders blank.
     */
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {}
}


/** The empty route: the start screen. */
internal class NavGraphLambdaStart(val activity: MainActivity) : NavGraphRoute()
