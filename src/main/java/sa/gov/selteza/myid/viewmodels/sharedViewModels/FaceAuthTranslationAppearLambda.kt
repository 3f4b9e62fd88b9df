/*
 * Applies an incoming string to the face-auth view model. checkAndUpdate asks
 * FaceAuthViewModel.isSessionValid about the model; a true result sends the value to applyValue,
 * otherwise to applyFallback. invoke wraps this call with updates to the companion counters.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import kotlin.jvm.internal.Lambda

internal class FaceAuthTranslationAppearLambda(private var model: FaceAuthViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {

    companion object {
        // Branch counters shared by all instances; their parity selects the path taken.
        private var stepState = 0
        private var flowState = 1
    }

    override fun invoke(value2: String) {
        val first: Int = stepState + 67
        flowState = first % 128
        val parity: Int = first % 2
        // Runs before the parity test, so the value is already applied when the even branch
        // throws.
        checkAndUpdate(value = value2)
        if (parity == 0) {
            throw NullPointerException()
        }
        val second: Int = stepState + 31
        flowState = second % 128
    }

    private fun checkAndUpdate(value: String) {
        val first: Int = flowState + 113
        stepState = first % 128
        // The result is cast to Boolean, and exactly one of applyValue or applyFallback runs per
        // call.
        if (FaceAuthViewModel.isSessionValid(arrayOf<Any?>(model), 574143826, -574143821, System.currentTimeMillis().toInt()) as Boolean) {
            FaceAuthViewModel.applyValue(model, value)
            return
        }
        val second: Int = flowState + 65
        stepState = second % 128
        FaceAuthViewModel.applyFallback(model, value)
        val third: Int = flowState + 107
        stepState = third % 128
    }
}
