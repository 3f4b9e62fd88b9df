package o

import app.ApiRepository
import app.RemoteSource

/** Sends the steps of a transaction to the server. */
class ClientService(private val remote: RemoteSource, private val api: ApiRepository) {

    suspend fun sendTransaction(request: TransactionRequest<String>): ApiResult<TransactionAnswer> =
        api.request { remote.sendTransaction(RequestEnvelope(RequestType.TRANSACTION, request)) }
}
