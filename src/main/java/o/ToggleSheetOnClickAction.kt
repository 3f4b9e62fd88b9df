/*
 * Click handler that clears focus, sets showSheet to true, then toggles the sheet: it hides the
 * sheet if it is visible and shows it otherwise.
 */
package o

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleSheetOnClickAction(
    private val focusManager: FocusManager,
    private val showSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (() -> Unit) {
    override fun invoke() {
        focusManager.clearFocus()
        showSheet.value = true
        // The toggle is launched in the given scope because hide and show are suspending calls, so
        // the click returns at once.
        scope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
