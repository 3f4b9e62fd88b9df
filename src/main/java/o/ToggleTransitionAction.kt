/*
 * Flips the transition's target to the opposite of its current state, but only when the settings
 * model allows toggling; otherwise it does nothing.
 */
package o

import androidx.compose.animation.core.MutableTransitionState
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel

class ToggleTransitionAction(
    private val model: SettingsViewModel,
    private val state: MutableTransitionState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (model.isToggleAllowed()) {
            state.targetState = !state.currentState
        }
    }
}
