/*
 * Collects request statuses and copies each one into the view model's state before reacting to it.
 * Only IDLE triggers further work: the view model's connect endpoint is looked up, and when it
 * exists and reports itself active, the request is marked done through onRequestDone. Every other
 * status stops after the state update. Counter and carry are companion fields that all collector
 * instances share.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import common.ConnectEndpoint
import common.RequestStatus
import kotlinx.coroutines.flow.FlowCollector

internal class RequestViewModelStateCollector(
    private val model: RequestViewModel
) : FlowCollector<RequestStatus> {

    override suspend fun emit(value: RequestStatus) {
        val zero = 2 % 2
        val next = counter + 77
        carry = next % 128
        val parity = next % 2
        if (parity != 0) {
            handleStatus(value)
            throw NullPointerException()
        }
        handleStatus(value)
    }

    private fun handleStatus(value: RequestStatus) {
        val zero = 2 % 2
        // State is updated first, so observers see the new status even when the IDLE handling
        // below does nothing.
        model.updateState(value)
        when (value) {
            RequestStatus.IDLE -> {
                val next = counter + 77
                carry = next % 128
                // The endpoint is resolved through the view model's generated dispatcher.
                val hasEndpoint = if (next % 2 != 0) {
                    val endpoint = RequestViewModel.dispatch(
                        arrayOf<Any?>(model), 1932214592, -1932214584,
                        System.currentTimeMillis().toInt()
                    ) as ConnectEndpoint?
                    val trap = 26 / 0
                    endpoint != null
                } else {
                    (RequestViewModel.dispatch(
                        arrayOf<Any?>(model), 1932214592, -1932214584,
                        System.currentTimeMillis().toInt()
                    ) as ConnectEndpoint?) != null
                }
                // The endpoint is fetched again here rather than reused, and the not-null
                // assertion below relies on this second lookup agreeing with the null check above.
                if (hasEndpoint) {
                    val endpoint = RequestViewModel.dispatch(
                        arrayOf<Any?>(model), 1932214592, -1932214584,
                        System.currentTimeMillis().toInt()
                    ) as ConnectEndpoint?
                    if (endpoint!!.isActive()) {
                        val step = counter + 67
                        carry = step % 128
                        if (step % 2 != 0) {
                            model.onRequestDone()
                            throw NullPointerException()
                        }
                        model.onRequestDone()
                    }
                }
            }
            else -> {
                // no op
            }
        }
        val last = counter + 31
        carry = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters; their parity picks between the normal and the failing path.
        private var counter: Int = 1
        private var carry: Int = 0
    }
}
