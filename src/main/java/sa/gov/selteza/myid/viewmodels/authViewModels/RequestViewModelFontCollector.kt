/*
 * Collects refresh signals and, for each one, reads the current request session from the view
 * model, takes the status held at its center and pushes it into the view model's state. The
 * counter and carry pair lives in the companion object, so every collector instance shares it and
 * advances it on each emit.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import common.RefreshSignal
import common.RequestSession
import common.RequestStatus
import kotlinx.coroutines.flow.FlowCollector

internal class RequestViewModelFontCollector(
    private val model: RequestViewModel
) : FlowCollector<RefreshSignal> {

    /**
     * Starting from counter 1, next is 84, so carry becomes 84 before requestUpdate reads it.
     */
    override suspend fun emit(value: RefreshSignal) {
        val zero = 2 % 2
        val next = counter + 83
        carry = next % 128
        val parity = next % 2
        requestUpdate()
        val following = carry + 47
        counter = following % 128
        val followingParity = following % 2
    }

    private fun requestUpdate() {
        val zero = 2 % 2
        // With carry 84 this gives 165, so counter becomes 37 and the odd branch is taken.
        val next = carry + 81
        counter = next % 128
        if (next % 2 != 0) {
            // The session is resolved through the view model's generated dispatcher.
            model.updateState(
                (RequestViewModel.dispatch(
                    arrayOf<Any?>(model), 1281271612, -1281271611,
                    System.identityHashCode(model)
                ) as RequestSession).statusHolder().centerState() as RequestStatus
            )
            val following = carry + 5
            counter = following % 128
            val followingParity = following % 2
            return
        }
        model.updateState(
            (RequestViewModel.dispatch(
                arrayOf<Any?>(model), 1281271612, -1281271611,
                System.identityHashCode(model)
            ) as RequestSession).statusHolder().centerState() as RequestStatus
        )
        throw NullPointerException()
    }

    companion object {
        // Rolling counters; their parity picks between the normal and the failing path.
        private var counter: Int = 1
        private var carry: Int = 0
    }
}
