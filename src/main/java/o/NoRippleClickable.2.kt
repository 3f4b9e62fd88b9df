/*
 * Composable Modifier extension adding a click handler with no press feedback; each click runs
 * ClickViewModelAction on the held view model.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

class NoRippleClickable(
    private val viewModel: QuestionViewModel
) : @Composable Modifier.() -> Modifier {

    @Composable
    override fun invoke(receiver: Modifier): Modifier {
        // remember keeps one interaction source across recompositions of this call site.
        val interactionSource = remember { MutableInteractionSource() }

        // A null indication suppresses the ripple while the element stays enabled.
        return receiver.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = ClickViewModelAction(viewModel)
        )
    }
}
