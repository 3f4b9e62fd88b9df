/*
 * Composable helper that makes the given modifier clickable with no visual indication. On each
 * click it runs ToggleSheetOnClickAction, which clears focus, sets showSheet to true and toggles
 * the sheet.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

internal class NoRippleToggleClickable(
    private val focusManager: FocusManager,
    private val showSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered so the same one survives recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        // Because indication is null, no ripple is drawn. A new action object is built on every
        // recomposition, and each one holds the four values passed to this class.
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = ToggleSheetOnClickAction(focusManager, showSheet, scope, sheetState),
            )
    }
}
