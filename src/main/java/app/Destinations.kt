package app

import common.NavigationCommand
import o.NavigationType

/** The moves that screens name rather than spell out. */
object Destinations {
    /** Back to the screen before this one. */
    fun back() = NavigationCommand(NavigationType.POP, "")
}
