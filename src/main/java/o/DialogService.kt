package o

import common.InfoResponse
import common.NavigationCommand
import common.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The transaction of the request being answered, and where its answers lead: a finished transaction to
 * AUTHENTICATION_SUCCESS; an error, or the end of the process, back to DRAWER_VIEW with the error posted.
 */
class DialogService @JvmOverloads constructor(
    private val navigation: NavigationManager,
    private val events: EventHub,
    private val presenter: OfflinePresenter? = null
) {
    // Unless one is handed over, the transaction of the request the orchestration answers.
    var transaction: TransactionInfo? = null
        get() = field ?: presenter?.registration()?.let {
            TransactionInfo(it.transId, it.token, it.id?.toIntOrNull(), presenter.remainingSeconds.value)
        }
    /** Seconds left to answer the request, while its timer runs (the orchestration's countdown). */
    val remainingSeconds = presenter?.remainingSeconds ?: MutableStateFlow(0)

    fun timerInfo(): TransactionInfo? = transaction

    fun onSuccess(answer: TransactionAnswer) {
        if (answer.action == "SUCCESS") {
            transaction = null
            navigation.navigate(NavigationCommand(NavigationType.PUSH, "AUTHENTICATION_SUCCESS"))
        }
    }

    fun onError(code: ErrorCode) {
        events.events.post(code)
        end()
    }

    fun end() {
        transaction = null
        navigation.navigate(NavigationCommand(NavigationType.POP_TO, "DRAWER_VIEW"))
    }

    /** The request being answered as the server last gave it: the fingerprint step reads its scan settings. */
    var request: InfoResponse? = null

    fun getCurrentRequest(): InfoResponse? = request

    /** Options the fingerprint step sends with its images: the request gives none. */
    fun getCaptureOptions(): Array<Any>? = null

    /** The request after a step: a finished one leads to AUTHENTICATION_SUCCESS. */
    fun updateRequest(request: InfoResponse) {
        this.request = request
        onSuccess(TransactionAnswer(request.requestInfo.action?.name))
    }

    fun reportFailure(code: ErrorCode) = onError(code)

    companion object {
        /** Hidden call of a member; key + inverseKey picks it: 2 and 10 the transaction, 0 and 1 the end, 12 an error. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            val service = args[0] as DialogService
            return when (key + inverseKey) {
                2, 10 -> service.transaction
                0, 1 -> service.end()
                12 -> service.onError(args[1] as ErrorCode)
                else -> throw IllegalArgumentException("DialogService has no member ${key + inverseKey}")
            }
        }
    }
}
