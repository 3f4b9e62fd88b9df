/*
 * One navigation step; screen is another name for route.
 */
package common

import o.NavigationType

/** One move of the nav host: what to do and to which route. */
data class NavigationCommand(val type: NavigationType, val route: String) {
    val screen: String get() = route
}
