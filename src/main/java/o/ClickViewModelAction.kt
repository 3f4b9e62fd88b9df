/*
 * Click callback marking the question view model as submitted.
 */
package o

import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

class ClickViewModelAction(
        private val viewModel: QuestionViewModel
    ) : () -> Unit {

    override fun invoke() {
        // Skips the setter once already submitted.
        if (!viewModel.isSubmitted) viewModel.isSubmitted = true
    }
}
