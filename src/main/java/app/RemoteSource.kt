/*
 * Declares every server call as a POST of a RequestEnvelope to the base URL's own path, answered
 * with the raw body. Path, verb and annotations are the same for every call, so only the
 * envelope's content tells the server which call is meant. As suspend functions returning a body,
 * they throw HttpException on a non-2xx status instead of returning; the caller parses the body
 * and must close it.
 */
package app

import o.FingerImageData
import o.ActivationRequest
import o.LoginRequest
import common.CredentialRequest
import common.PinRequest
import o.OtpVerificationRequest
import o.RequestEnvelope
import o.TransactionRequest
import o.ConfirmRequest
import common.RequestsBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server calls that ApiRepository makes; each posts its envelope to the one endpoint "." and
 * hands back the raw body. Retrofit implements it.
 */
interface RemoteSource {
    @POST(".")
    suspend fun rejectAuth(@Body body: RequestEnvelope<AuthRejection>): ResponseBody

    /**
     * acceptAuth, approveAuth, acceptAuthWithExtras and confirmAuth share one body type, a single
     * string in ValueHolder, so their types alone cannot tell one request from another.
     */
    @POST(".")
    suspend fun acceptAuth(@Body body: RequestEnvelope<ValueHolder<String>>): ResponseBody

    @POST(".")
    suspend fun approveAuth(@Body body: RequestEnvelope<ValueHolder<String>>): ResponseBody

    @POST(".")
    suspend fun acceptAuthWithExtras(@Body body: RequestEnvelope<ValueHolder<String>>): ResponseBody

    /**
     * The by-id variants send the same kind of holder with an Int instead of a string.
     */
    @POST(".")
    suspend fun acceptAuthById(@Body body: RequestEnvelope<ValueHolder<Int>>): ResponseBody

    @POST(".")
    suspend fun confirmAuthById(@Body body: RequestEnvelope<ValueHolder<Int>>): ResponseBody

    @POST(".")
    suspend fun confirmAuth(@Body body: RequestEnvelope<ValueHolder<String>>): ResponseBody

    @POST(".")
    suspend fun verifyUserDevice(@Body body: RequestEnvelope<DeviceVerification>): ResponseBody

    @POST(".")
    suspend fun getAuthRequest(@Body body: RequestEnvelope<AuthRequestQuery>): ResponseBody

    @POST(".")
    suspend fun getIndexItems(@Body body: RequestEnvelope<IndexItemsQuery>): ResponseBody

    @POST(".")
    suspend fun sendDeviceRequest(@Body body: RequestEnvelope<DeviceRequest>): ResponseBody

    @POST(".")
    suspend fun logFinger(@Body body: RequestEnvelope<FingerLog>): ResponseBody

    @POST(".")
    suspend fun getLvStatus(@Body body: RequestEnvelope<StatusQuery>): ResponseBody

    @POST(".")
    suspend fun login(@Body body: RequestEnvelope<LoginRequest>): ResponseBody

    @POST(".")
    suspend fun activateAccount(@Body body: RequestEnvelope<ActivationRequest>): ResponseBody

    @POST(".")
    suspend fun logout(@Body body: RequestEnvelope<LogoutRequest>): ResponseBody

    @POST(".")
    suspend fun verifyOtp(@Body body: RequestEnvelope<OtpVerificationRequest>): ResponseBody

    @POST(".")
    suspend fun verifyPin(@Body body: RequestEnvelope<PinRequest>): ResponseBody

    /**
     * CredentialRequest is generic; this call only ever sends it with a String.
     */
    @POST(".")
    suspend fun verifyCredential(@Body body: RequestEnvelope<CredentialRequest<String>>): ResponseBody

    /**
     * sendTransaction and verifyFace send TransactionRequest with a string and sendStep with an
     * Int, while verifyFingerprint sends it with the list of finger images.
     */
    @POST(".")
    suspend fun sendTransaction(@Body body: RequestEnvelope<TransactionRequest<String>>): ResponseBody

    @POST(".")
    suspend fun getUserServices(@Body body: RequestEnvelope<common.UserServicesRequest>): ResponseBody

    @POST(".")
    suspend fun verifyFingerprint(@Body body: RequestEnvelope<TransactionRequest<List<FingerImageData>>>): ResponseBody

    @POST(".")
    suspend fun verifyFace(@Body body: RequestEnvelope<TransactionRequest<String>>): ResponseBody

    @POST(".")
    suspend fun sendStep(@Body body: RequestEnvelope<TransactionRequest<Int>>): ResponseBody

    @POST(".")
    suspend fun getRequests(@Body body: RequestEnvelope<RequestsBody>): ResponseBody

    @POST(".")
    suspend fun confirm(@Body body: RequestEnvelope<ConfirmRequest>): ResponseBody
}
