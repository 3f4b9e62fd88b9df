/*
 * Opens the drawer from the index screen's callback, launching the suspending open call on the
 * shared composition scope.
 */
package o

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {
    operator fun invoke(): Unit {
        scope.launch {
            drawerState.open()
        }
    }
}
