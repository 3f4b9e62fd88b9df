package common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object MainActivityComposables {
    /** Content of the PIN route; the PIN screen (o.PinScreenEntry) is not in the build yet. */
    @JvmStatic
    fun pinContent(): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {}
}
