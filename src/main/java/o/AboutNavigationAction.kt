/*
 * Pushes the about route through the navigation manager, picking the fast-access route name when
 * the flag is set.
 */
package o

import common.NavigationCommand
import common.NavigationManager

private class AboutNavigationAction(
    private val navigation: NavigationManager,
    private val fastAccess: Boolean,
) : () -> Unit {
    override fun invoke() {
        navigation.navigate(NavigationCommand(NavigationType.PUSH, if (fastAccess) "ABOUT_FAST_ACCESS" else "ABOUT_AUTH"))
    }
}
