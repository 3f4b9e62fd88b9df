/*
 * Handles a drawer item pick. It starts closing the drawer in a coroutine and, without waiting for
 * the animation, sets the chosen screen string on the view model.
 */
package o

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

class NavigateCallback(
    private val scope: CoroutineScope,
    private val model: RequestViewModel,
    private val drawerState: DrawerState
) {
    operator fun invoke(screen: String) {
        scope.launch {
            drawerState.close()
        }
        model.setCurrentScreen(screen)
    }
}
