/*
 * Option-selection callback that passes the chosen index unchanged to the model's
 * onOptionSelected.
 */
package o

import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

internal class SelectionCallback(private val model: QuestionViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.onOptionSelected(value)
    }
}
