package o

import app.ApiRepository
import app.RemoteSource

/** Sends the steps of a transaction to the server. */
class ClientService(private val remote: RemoteSource, private val api: ApiRepository) {

    suspend fun sendTransaction(request: TransactionRequest<String>): ApiResult<TransactionAnswer> =
        api.request { remote.sendTransaction(RequestEnvelope(RequestType.TRANSACTION, request)) }

    /** Confirms the transaction; its result goes to onResult. */
    suspend fun confirm(request: ConfirmRequest, onResult: (ApiResult<Boolean>) -> Unit) =
        onResult(api.request { remote.confirm(RequestEnvelope(RequestType.CONFIRM, request)) })
}
