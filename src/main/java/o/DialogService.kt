/*
 * Sits between a request's steps and OfflinePresenter. Each read of transaction builds a new
 * TransactionInfo from the presenter's registration and countdown. Step answers go on to
 * handleResponse. A failure posts its ErrorCode on the EventHub before navigation pops back to
 * DRAWER_VIEW. The short aliases forward to those same members, and dispatch reaches transaction,
 * end and onError by the sum of two integer keys.
 */
package o

import common.InfoResponse
import common.NavigationCommand
import common.NavigationManager

/**
 * The transaction of the request being answered, and where its answers lead: to the orchestration, which opens the
 * next step or ends the request; an error, or the end of the process, back to DRAWER_VIEW with the error posted.
 */
class DialogService(
    private val navigation: NavigationManager,
    private val events: EventHub,
    private val presenter: OfflinePresenter
) {
    /** The transaction of the request the orchestration answers. */
    val transaction: TransactionInfo?
        get() = presenter.registration()?.let {
            // Rebuilt on every read, so remainingSeconds is the value at that moment. A null
            // registration gives a null transaction. The id becomes an Int only if it parses: "42"
            // gives 42, while "4a" or null give null.
            TransactionInfo(it.transId, it.token, it.id?.toIntOrNull(), presenter.remainingSeconds.value)
        }
    /** Seconds left to answer the request, while its timer runs (the orchestration's countdown). */
    val remainingSeconds = presenter.remainingSeconds

    /**
     * Same as reading transaction: a fresh snapshot on each call.
     */
    fun timerInfo(): TransactionInfo? = transaction

    /** A step's answer, the request as it then stands: the orchestration leads on (the next step, the end, or again). */
    fun onSuccess(answer: TransactionAnswer) = presenter.handleResponse(answer)

    fun onError(code: ErrorCode) {
        // The code is posted before navigating, so it reaches the hub even though the step's
        // screen is then popped.
        events.events.post(code)
        end()
    }

    fun end() {
        // This is the only exit shown here; onError reaches it too, after posting.
        navigation.navigate(NavigationCommand(NavigationType.POP_TO, "DRAWER_VIEW"))
    }

    /** The request the orchestration answers, as the server last gave it: the fingerprint step reads its scan settings. */
    fun getCurrentRequest(): InfoResponse? = presenter.transaction

    /** Options the fingerprint step sends with its images: the request gives none. */
    fun getCaptureOptions(): Array<Any>? = null

    /** The request after a step: the orchestration leads on from it. */
    fun updateRequest(request: InfoResponse) = onSuccess(request)

    /**
     * Forwards to onError, so it also posts the code and pops back.
     */
    fun reportFailure(code: ErrorCode) = onError(code)

    companion object {
        /** Hidden call of a member; key + inverseKey picks it: 2 and 10 the transaction, 0 and 1 the end, 12 an error. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            // args[0] must be a DialogService, or the cast throws; hash is not read.
            val service = args[0] as DialogService
            // For example, key 5 with inverseKey 7 sums to 12 and calls onError with args[1],
            // which must then be an ErrorCode. Sums 0 and 1 return the Unit of end().
            return when (key + inverseKey) {
                2, 10 -> service.transaction
                0, 1 -> service.end()
                12 -> service.onError(args[1] as ErrorCode)
                else -> throw IllegalArgumentException("DialogService has no member ${key + inverseKey}")
            }
        }
    }
}
