package common

import o.NavigationType

/** Where the PIN confirmation leaves to. */
object Routes {
    /** Three PINs that do not match the first: the activation ends and starts again from the beginning. */
    @JvmStatic
    fun getLockoutRoute() = NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME")

    /** Back from the confirmation: a new PIN is chosen. */
    @JvmStatic
    fun backTarget() = NavigationCommand(NavigationType.PUSH, "PIN")
}
