/*
 * Opens the drawer for the settings screen's callback, running the suspending open call in a
 * coroutine on the given scope.
 */
package o

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {
    operator fun invoke(): Unit {
        scope.launch {
            drawerState.open()
        }
    }
}
