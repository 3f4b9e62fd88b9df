/*
 * Factories for the start command and the repeatable POP command, both with the empty route.
 */
package common

import o.NavigationType

object NavigationDefaults {
    /** The route the activity starts on: the graph's empty route. */
    @JvmStatic
    fun startCommand() = NavigationCommand(NavigationType.DEFAULT, "")

    /** The one type that still runs when its route is the current one. */
    @JvmStatic
    fun repeatableCommand() = NavigationCommand(NavigationType.POP, "")
}
