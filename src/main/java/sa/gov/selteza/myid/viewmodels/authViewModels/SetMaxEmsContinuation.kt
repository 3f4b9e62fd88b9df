/*
 * A continuation that keeps getKeyMap's result, saved state and label between suspensions; each
 * resume stores the incoming result, marks the label and re-enters RequestViewModel.getKeyMap with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa.gov.selteza.myid.viewmodels.authViewModels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetMaxEmsContinuation(
    private val model: RequestViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var savedState: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so that getKeyMap can read the outcome once it is re-entered.
        this.result = result
        // Sign bit marks the continuation as resumed for getKeyMap's state machine
        label = label or Integer.MIN_VALUE
        return RequestViewModel.getKeyMap(model, this)
    }
}
