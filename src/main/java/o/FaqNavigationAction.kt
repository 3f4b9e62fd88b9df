/*
 * Pushes the FAQ route onto navigation, using the fast-access route name when fastAccess is true.
 */
package o

import common.NavigationCommand
import common.NavigationManager

private class FaqNavigationAction(
    private val navigation: NavigationManager,
    private val fastAccess: Boolean,
) : () -> Unit {
    override fun invoke() {
        navigation.navigate(NavigationCommand(NavigationType.PUSH, if (fastAccess) "FAQ_FAST_ACCESS" else "FAQ"))
    }
}
