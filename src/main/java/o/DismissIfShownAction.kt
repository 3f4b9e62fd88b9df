/*
 * Action that turns off the model's shown flag, and writes it only when the flag is set.
 */
package o

import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

internal class DismissIfShownAction(private val model: QuestionViewModel) :
    (() -> Unit) {
    override fun invoke() {
        if (model.isShown()) {
            model.setShown(false)
        }
    }
}
