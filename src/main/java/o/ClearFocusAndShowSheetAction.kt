/*
 * Click handler that clears keyboard focus, sets showSheet to false, then toggles the sheet: it
 * hides the sheet if it is visible and shows it otherwise.
 */
package o

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearFocusAndShowSheetAction(
    private val focusManager: FocusManager,
    private val showSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (() -> Unit) {
    override fun invoke() {
        focusManager.clearFocus()
        showSheet.value = false
        // A coroutine is needed because hide and show are suspending calls, so the click returns
        // before the sheet moves.
        scope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
