/*
 * Text filter that passes a value on to the model only if it is short and all digits.
 */
package o

import android.text.TextUtils
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

internal class DigitsInputHandler(private val model: QuestionViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // For example, "12a" and "12345" are dropped, and the model keeps its earlier text.
        if (value.length > 4 || !TextUtils.isDigitsOnly(value)) return
        model.setText(value)
    }
}
