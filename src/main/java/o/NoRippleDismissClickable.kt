/*
 * Same no-feedback clickable Modifier as NoRippleClickable, except clicks run DismissIfShownAction
 * with the held view model.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

class NoRippleDismissClickable(
    private val viewModel: QuestionViewModel,
) : @Composable Modifier.() -> Modifier {
    
    @Composable
    override fun invoke(receiver: Modifier): Modifier {
        // Remembered so the interaction source survives recomposition rather than being recreated
        // each time.
        val interactionSource = remember { MutableInteractionSource() }

        // Null indication and role leave no ripple and no accessibility role on the element.
        return receiver.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = DismissIfShownAction(viewModel)
        )
    }
}
