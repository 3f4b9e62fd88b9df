/*
 * Wraps the view model's runRequest as a suspend call: invoke passes through start, which makes a
 * fresh instance for the same model and runs its invokeSuspend, so runRequest runs once per
 * invoke. The counter and carry in the companion object are shared by all instances.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import kotlinx.coroutines.CoroutineScope

internal class RequestViewModelTrieNodeLambda(
    private val model: RequestViewModel
) {

    suspend fun invokeSuspend() {
        val zero = 2 % 2
        // invoke returns only once runRequest has returned or thrown, since nothing else runs
        // after it here.
        model.runRequest()
    }

    private suspend fun start(scope: CoroutineScope) {
        val zero = 2 % 2
        val next = counter + 109
        carry = next % 128
        val parity = next % 2
        create().invokeSuspend()
        val following = counter + 69
        carry = following % 128
        val followingParity = following % 2
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val zero = 2 % 2
        val next = carry + 111
        counter = next % 128
        val parity = next % 2
        start(scope)
        val following = counter + 117
        carry = following % 128
        if (following % 2 != 0) {
            val trap = 26 / 0
        }
    }

    private fun create(): RequestViewModelTrieNodeLambda {
        val zero = 2 % 2
        val created = RequestViewModelTrieNodeLambda(model)
        val next = counter + 9
        carry = next % 128
        if (next % 2 != 0) {
            val trap = 15 / 0
        }
        return created
    }

    companion object {
        // Rolling counters; their parity picks between the normal and the failing path.
        private var carry: Int = 0
        private var counter: Int = 1
    }
}
