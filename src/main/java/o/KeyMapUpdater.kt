/*
 * Index callback that passes the model and the index, along with fixed integers, to
 * QuestionViewModel.dispatch.
 */
package o

import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

internal class KeyMapUpdater(private val model: QuestionViewModel) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        QuestionViewModel.dispatch(arrayOf<Any?>(model, idx), -1544087602, 1544087604, idx)
    }
}
