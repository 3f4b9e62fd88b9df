/*
 * Callable that sets the captured Boolean Compose state to true when run.
 */
package o

import androidx.compose.runtime.MutableState

private class SetStateTrueAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
