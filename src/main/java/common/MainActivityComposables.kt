/*
 * Supplies the PIN route's composable content as a lambda that a nav graph can register.
 */
package common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import o.PinScreenEntry

object MainActivityComposables {
    /** Content of the PIN route: the create-PIN screen. */
    @JvmStatic
    fun pinContent(): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { PinScreenEntry() }
}
