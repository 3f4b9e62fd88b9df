package o

import app.ApiRepository
import app.RemoteSource
import common.ActivationData
import common.InfoResponse

/**
 * Sends the finger images of the last scan (left with PrinterUtils by the scan screen) as the fingerprint step of a
 * request's transaction; the server answers with the request as it stands after the step.
 */
class RequestCaptureService(private val remote: RemoteSource, private val api: ApiRepository, private val printerUtils: PrinterUtils) {
    suspend fun capture(request: TransactionRequest<String>, options: Array<Any>?): ApiResult<InfoResponse> =
        api.request { remote.verifyFingerprint(RequestEnvelope(RequestType.VERIFY_FINGERPRINT, request.withData(printerUtils.prints), options)) }
}

/** The same for an activation: the server answers with the activation as it stands after the step. */
class ActivationCaptureService(private val remote: RemoteSource, private val api: ApiRepository, private val printerUtils: PrinterUtils) {
    suspend fun capture(request: TransactionRequest<String>, options: Array<Any>?): ApiResult<ActivationData> =
        api.request { remote.verifyFingerprint(RequestEnvelope(RequestType.VERIFY_FINGERPRINT, request.withData(printerUtils.prints), options)) }
}
