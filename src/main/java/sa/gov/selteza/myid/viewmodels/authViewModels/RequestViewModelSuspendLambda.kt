/*
 * Runs one SDK call for the view model: invoke delegates to start, which builds a fresh instance
 * with the same model and params and calls its invokeSuspend. That method fetches the view model's
 * SDK manager and hands it the params together with the current continuation, so the result comes
 * back as an OperationResult of Boolean.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import common.MyidSdkManager
import common.OperationResult
import common.RequestParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class RequestViewModelSuspendLambda(
    private val model: RequestViewModel,
    private val mode: RequestParams
) {
    suspend fun invokeSuspend(): OperationResult<Boolean> {
        val zero = 2 % 2
        val next = carry + 15
        counter = next % 128
        val parity = next % 2
        // The manager and its call are both reached through generated dispatchers.
        val manager = RequestViewModel.dispatch(
            arrayOf<Any?>(model), -413430945, 413430948,
            System.currentTimeMillis().toInt()
        ) as MyidSdkManager?
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            MyidSdkManager.invokeMember(
                arrayOf<Any?>(manager, mode, continuation), -123237962, 123237963,
                System.identityHashCode(manager)
            )
        }
    }

    private suspend fun start(scope: CoroutineScope): OperationResult<Boolean> {
        val zero = 2 % 2
        val next = counter + 73
        carry = next % 128
        val parity = next % 2
        val result = create().invokeSuspend()
        if (parity != 0) {
            val trap = 21 / 0
        }
        return result
    }

    suspend operator fun invoke(scope: CoroutineScope): OperationResult<Boolean> {
        val zero = 2 % 2
        val next = counter + 19
        carry = next % 128
        val parity = next % 2
        val result = start(scope)
        val following = carry + 97
        counter = following % 128
        val followingParity = following % 2
        return result
    }

    private fun create(): RequestViewModelSuspendLambda {
        val zero = 2 % 2
        // The copy carries the same model and params, so the call made through it matches one made
        // on this instance.
        val created = RequestViewModelSuspendLambda(model, mode)
        val next = counter + 109
        carry = next % 128
        val parity = next % 2
        return created
    }

    companion object {
        // Rolling counters; their parity picks between the normal and the failing path.
        private var carry: Int = 0
        private var counter: Int = 1
    }
}
