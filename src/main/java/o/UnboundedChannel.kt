/*
 * Channel whose sends never wait for room. An offer that the base class does not complete is
 * stored through bufferElement, and the capacity flags report a buffer that is never full and
 * always empty. On cancellation, each queued send is either resumed with the close token or, if it
 * is a buffered element, passed to the undelivered-element callback. Callback failures are
 * gathered and rethrown once at the end.
 */
package o

import java.util.ArrayList

class UnboundedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : ChannelBase<E>(onUndeliveredElement) {

    /**
     * The loop ends only on success or a close token, which can come from the base class or from
     * bufferElement. Any other bufferElement result sends control round the loop to offer again.
     */
    protected final override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> {
                    // Keep the element in the buffer; retry when a receiver took the slot first
                    when (val bufferResult = bufferElement(element)) {
                        null -> return OFFER_SUCCESS
                        is ClosedToken<*> -> return bufferResult
                    }
                }
                result is ClosedToken<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    /**
     * The list is null, a single PendingSend, or an ArrayList of them. callCatching chains each
     * callback failure onto the previous one, and the combined exception is thrown only after
     * every send has been handled.
     */
    protected final override fun onCancelList(list: Any?, closed: ClosedToken<*>) {
        var undeliveredException: UndeliveredElementException? = null
        if (list != null) {
            if (list !is ArrayList<*>) {
                val send = list as PendingSend
                if (send is SendChannelBase.BufferedSend<*>) {
                    @Suppress("UNCHECKED_CAST")
                    undeliveredException = onUndeliveredElement?.callCatching(send.element as E, null)
                } else {
                    send.resumeWithClosed(closed)
                }
            } else {
                // Walk the pending sends from last to first
                for (i in list.size - 1 downTo 0) {
                    val send = list[i] as PendingSend
                    if (send is SendChannelBase.BufferedSend<*>) {
                        @Suppress("UNCHECKED_CAST")
                        undeliveredException = onUndeliveredElement?.callCatching(send.element as E, undeliveredException)
                    } else {
                        send.resumeWithClosed(closed)
                    }
                }
            }
        }
        undeliveredException?.let { throw it }
    }

    protected final override val isBufferAlwaysFull: Boolean
        get() = false

    protected final override val isBufferFull: Boolean
        get() = false

    protected final override val isBufferAlwaysEmpty: Boolean
        get() = true

    protected final override val isBufferEmpty: Boolean
        get() = true
}
