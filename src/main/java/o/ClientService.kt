/*
 * Wraps each transaction step in a RequestEnvelope tagged TRANSACTION or CONFIRM, sends it through
 * RemoteSource inside ApiRepository.request, and returns the ApiResult. send and submit make the
 * same sendStep call; MfaResponse is an alias of TransactionAnswer, so their results have the same
 * type. confirm hands its result to the callback instead of returning it.
 */
package o

import app.ApiRepository
import app.RemoteSource
import core.MfaResponse

/** Sends the steps of a transaction to the server. */
class ClientService(private val remote: RemoteSource, private val api: ApiRepository) {

    /**
     * Text steps go through sendTransaction; numeric steps go through sendStep.
     */
    suspend fun sendTransaction(request: TransactionRequest<String>): ApiResult<TransactionAnswer> =
        api.request { remote.sendTransaction(RequestEnvelope(RequestType.TRANSACTION, request)) }

    /** A step answered with a number: the random picked, or the PIN. */
    suspend fun send(request: TransactionRequest<Int>): ApiResult<TransactionAnswer> =
        api.request { remote.sendStep(RequestEnvelope(RequestType.TRANSACTION, request)) }

    /** The PIN step (the code's MfaRepository.submit): the answer says what follows, RETRY for a wrong PIN. */
    suspend fun submit(request: TransactionRequest<Int>): ApiResult<MfaResponse> =
        api.request { remote.sendStep(RequestEnvelope(RequestType.TRANSACTION, request)) }

    /** Confirms the transaction; its result goes to onResult. */
    suspend fun confirm(request: ConfirmRequest, onResult: (ApiResult<Boolean>) -> Unit) =
        onResult(api.request { remote.confirm(RequestEnvelope(RequestType.CONFIRM, request)) })
}
