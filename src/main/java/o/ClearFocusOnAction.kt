/*
 * Keyboard action callback that clears focus from whatever holds it and ignores the action scope
 * it is given.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnAction(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
