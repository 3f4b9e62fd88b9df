/*
 * Screens hold this instead of NavigationManager; onNavigate passes each command straight through
 * and returns its result.
 */
package app

import common.NavigationCommand
import common.NavigationManager

/** What a screen navigates with: its controller sends commands to the activity's nav host. */
class Navigator(val controller: NavigationManager) {
    fun onNavigate(command: NavigationCommand) = controller.navigate(command)
}
