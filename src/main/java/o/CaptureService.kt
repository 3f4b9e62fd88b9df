/*
 * Three senders of biometric steps. Each wraps a RemoteSource call in ApiRepository.request, so
 * the outcome comes back as an ApiResult. The fingerprint services read PrinterUtils.prints at
 * call time, so the scan screen must store the prints before capture runs; request.withData then
 * puts them in as the payload. The request and activation variants make the same remote call and
 * differ only in the result type it is read as.
 */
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
    /**
     * options travel in the envelope as given, including null.
     */
    suspend fun capture(request: TransactionRequest<String>, options: Array<Any>?): ApiResult<InfoResponse> =
        api.request { remote.verifyFingerprint(RequestEnvelope(RequestType.VERIFY_FINGERPRINT, request.withData(printerUtils.prints), options)) }
}

/** The same for an activation: the server answers with the activation as it stands after the step. */
class ActivationCaptureService(private val remote: RemoteSource, private val api: ApiRepository, private val printerUtils: PrinterUtils) {
    suspend fun capture(request: TransactionRequest<String>, options: Array<Any>?): ApiResult<ActivationData> =
        api.request { remote.verifyFingerprint(RequestEnvelope(RequestType.VERIFY_FINGERPRINT, request.withData(printerUtils.prints), options)) }
}

/** Sends the face SDK's capture (Base64 JPEG) as the face step of a request's transaction or of an activation. */
class FaceService(private val remote: RemoteSource, private val api: ApiRepository) {
    /**
     * Face envelopes never carry options, so null is always passed.
     */
    suspend fun verifyRequest(request: TransactionRequest<String>): ApiResult<InfoResponse> =
        api.request { remote.verifyFace(RequestEnvelope(RequestType.VERIFY_FACE, request, null)) }

    /**
     * Makes the same remote call as verifyRequest but reads the answer as ActivationData.
     */
    suspend fun verifyActivation(request: TransactionRequest<String>): ApiResult<ActivationData> =
        api.request { remote.verifyFace(RequestEnvelope(RequestType.VERIFY_FACE, request, null)) }
}
