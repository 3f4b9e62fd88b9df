/*
 * Wraps each remote endpoint call in a request envelope, reads the returned body and turns both
 * answers and exceptions into an ApiResult instead of throwing. Every public method takes one
 * path: build a RequestEnvelope with a RequestType, call the matching RemoteSource method, hand
 * the ResponseBody to parseBody, and send any thrown Exception to mapException. parseBody decodes
 * with the ErrorReporter's Gson instance and tells that reporter about HTML pages, most
 * undecodable bodies and server error codes. The later endpoints go through the inline request
 * helper, which bundles the same try, parse and map steps.
 */
package app

import common.ActivationData
import common.CredentialRequest
import common.PinRequest
import common.UserServices
import common.UserServicesRequest
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject as Injectable
import o.ApiFailure
import o.ApiResult
import o.ErrorCode
import o.ErrorEvent as ErrorInfo
import o.ErrorReporter
import o.ErrorResponse
import o.ErrorType
import o.OtpVerificationRequest
import o.RequestEnvelope
import o.RequestType
import o.ResultStatus

/**
 * The reporter held as callback is shared by every call, because parseBody needs both its
 * gsonInstance and its reporting methods.
 */
class ApiRepository @Injectable constructor(
    private val keyMap: Any,
    private val remote: RemoteSource,
    internal val callback: ErrorReporter
) {

    suspend fun rejectAuth(
        request: AuthRejection
    ): ApiResult<Boolean> =
        try {
            val body = remote.rejectAuth(RequestEnvelope(RequestType.REJECT_AUTH, request, null))
            // Boolean endpoints succeed through the plain "true" check in parseBody, before any
            // JSON decoding.
            parseBody<Boolean>(body, callback)
        } catch (e: Exception) {
            // Network, HTTP and any other Exception all become results here, so callers branch on
            // the result status rather than catching.
            mapException(e)
        }

    suspend fun acceptAuth(
        value: ValueHolder<String>
    ): ApiResult<AuthResult> =
        try {
            val body = remote.acceptAuth(RequestEnvelope(RequestType.ACCEPT_AUTH, value))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun approveAuth(
        value: ValueHolder<String>
    ): ApiResult<AuthResult> =
        try {
            val body = remote.approveAuth(RequestEnvelope(RequestType.ACCEPT_AUTH, value))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun acceptAuthWithExtras(
        value: ValueHolder<String>,
        extras: Array<AuthExtra>
    ): ApiResult<AuthResult> =
        try {
            // The extras array goes in the envelope's third slot, where the other calls pass null
            // or leave it out.
            val body = remote.acceptAuthWithExtras(RequestEnvelope(RequestType.ACCEPT_AUTH, value, extras))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun acceptAuthById(
        value: ValueHolder<Int>
    ): ApiResult<AuthResult> =
        try {
            val body = remote.acceptAuthById(RequestEnvelope(RequestType.ACCEPT_AUTH, value))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun confirmAuthById(
        value: ValueHolder<Int>
    ): ApiResult<AuthResult> =
        try {
            val body = remote.confirmAuthById(RequestEnvelope(RequestType.ACCEPT_AUTH, value))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun confirmAuth(
        value: ValueHolder<String>
    ): ApiResult<AuthResult> =
        try {
            val body = remote.confirmAuth(RequestEnvelope(RequestType.ACCEPT_AUTH, value))
            parseBody<AuthResult>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun verifyUserDevice(
        verification: DeviceVerification
    ): ApiResult<Boolean> =
        try {
            val body = remote.verifyUserDevice(RequestEnvelope(RequestType.VERIFY_USER_DEVICE, verification))
            parseBody<Boolean>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun getAuthRequest(
        query: AuthRequestQuery
    ): ApiResult<AuthRequestInfo> =
        try {
            val body = remote.getAuthRequest(RequestEnvelope(RequestType.GET_AUTH_REQUEST, query))
            parseBody<AuthRequestInfo>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun getIndexItems(
        query: IndexItemsQuery
    ): ApiResult<IndexItems> =
        try {
            val body = remote.getIndexItems(RequestEnvelope(RequestType.GET_INDEX_ITEMS, query, null))
            parseBody<IndexItems>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun sendNfcRequest(
        request: DeviceRequest
    ): ApiResult<DeviceResponse> =
        try {
            // The NFC and BLE calls share one remote method and one payload type and differ only
            // in the RequestType placed in the envelope.
            val body = remote.sendDeviceRequest(RequestEnvelope(RequestType.NFC_REQUEST, request, null))
            parseBody<DeviceResponse>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun sendBleRequest(
        request: DeviceRequest
    ): ApiResult<DeviceResponse> =
        try {
            val body = remote.sendDeviceRequest(RequestEnvelope(RequestType.BLE_REQUEST, request, null))
            parseBody<DeviceResponse>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    suspend fun logFinger(
        log: FingerLog
    ): ApiResult<FingerLogResult> =
        try {
            val body = remote.logFinger(RequestEnvelope(RequestType.LOG_FINGER, log, null))
            parseBody<FingerLogResult>(body, callback)
        } catch (e: Exception) {
            // Only this call logs the exception text before mapping it; the returned result is
            // built the same way as elsewhere.
            AppLogger.log("Exception: $e")
            mapException(e)
        }

    suspend fun getLvStatus(): ApiResult<StatusInfo> =
        try {
            // The status call takes no argument, so a new StatusQuery built with no arguments
            // fills the envelope.
            val body = remote.getLvStatus(RequestEnvelope(RequestType.LV_STATUS, StatusQuery(), null))
            parseBody<StatusInfo>(body, callback)
        } catch (e: Exception) {
            mapException(e)
        }

    /**
     * The result goes to onResult rather than being returned; a parsed body and a mapped exception
     * both reach that same callback.
     */
    suspend fun logout(
        request: LogoutRequest,
        onResult: (ApiResult<Boolean>) -> Unit
    ) {
        try {
            val body = remote.logout(RequestEnvelope(RequestType.LOGOUT, request, null))
            onResult(parseBody<Boolean>(body, callback))
        } catch (e: Exception) {
            onResult(mapException(e))
        }
    }

    /** One call of another repository: its body read as these calls read theirs. */
    internal suspend inline fun <reified T> request(call: () -> ResponseBody): ApiResult<T> =
        try {
            // Because the function is inline and T is reified, parseBody still sees the caller's
            // concrete type for the Gson class lookup. The remote call runs inside the try, so its
            // failures are mapped too.
            parseBody<T>(call(), callback)
        } catch (e: Exception) {
            mapException(e)
        }

    /**
     * Same path as the hand-written calls above, with the try and catch supplied by request.
     */
    suspend fun getRequests(body: common.RequestsBody): ApiResult<common.RequestsResponse> =
        this.request { remote.getRequests(RequestEnvelope(RequestType.GET_REQUESTS, body)) }

    suspend fun verifyOtp(request: OtpVerificationRequest): ApiResult<ActivationData> =
        this.request { remote.verifyOtp(RequestEnvelope(RequestType.VERIFY_OTP, request)) }

    suspend fun verifyPin(request: PinRequest): ApiResult<ActivationData> =
        this.request { remote.verifyPin(RequestEnvelope(RequestType.VERIFY_PIN, request)) }

    suspend fun verifyCredential(request: CredentialRequest<String>): ApiResult<ActivationData> =
        this.request { remote.verifyCredential(RequestEnvelope(RequestType.VERIFY_CREDENTIAL, request)) }

    suspend fun getUserServices(request: UserServicesRequest): ApiResult<UserServices> =
        this.request { remote.getUserServices(RequestEnvelope(RequestType.USER_SERVICES, request)) }

    // Turns a raw body into a result: F5 block page, plain boolean, error response carrying "Code", or decoded data.
    internal inline fun <reified T> parseBody(body: ResponseBody, cb: ErrorReporter): ApiResult<T> {
        // string() reads the whole body into memory, and keeping it in s lets every check below
        // reuse the text. The body is closed right after, so it is read only once.
        val s = body.string()
        body.close()
        // The match is case-sensitive and looks for the literal tag anywhere in the text, so a
        // body with "<HTML>" would not take this branch. The raw HTML is kept in the error info.
        if (s.contains("<html>", false)) {
            val result = ApiResult<T>(
                ResultStatus.UNEXPECTED, null, null,
                ErrorInfo(ErrorType.F5, "An F5 error has occurred", s, 1), null
            )
            cb.reportError(ErrorCode.F5)
            return result
        }
        // toBoolean is true only for "true" in any letter case, so "TRUE" gives SUCCESS with true
        // as data. "false" does not return here; since it is not a JSON object, it ends as a
        // decoding error below.
        if (s.toBoolean())
            return ApiResult(ResultStatus.SUCCESS, s.toBoolean() as T, null, null, null)
        // Any body that is not a JSON object, such as a bare number, an array or plain text, fails
        // here and is reported as an unexpected decoding error.
        val json = try {
            JSONObject(s)
        } catch (e: Exception) {
            val result = ApiResult<T>(
                ResultStatus.UNEXPECTED, null, null,
                ErrorInfo(ErrorType.DECODING_ERROR, "Error converting body to Json", null, 1), null
            )
            cb.reportUnexpectedError(result.errorInfo!!)
            return result
        }
        try {
            // A top-level "Code" key is what splits an error reply from data. For example, a body
            // with "Code" in it skips this block, while one without it is decoded whole as T.
            if (!json.has("Code")) {
                // The catch covers only this decode, so a body without "Code" that Gson cannot map
                // to T gives UNEXPECTED, with the class named in the message.
                val data = cb.gsonInstance.fromJson(s, T::class.java)
                return ApiResult(ResultStatus.SUCCESS, data, null, null, null)
            }
        } catch (e: Exception) {
            val result = ApiResult<T>(
                ResultStatus.UNEXPECTED, null, null,
                ErrorInfo(ErrorType.DECODING_ERROR, "Successful response ${T::class.java} decoding error", null, 1),
                null
            )
            cb.reportUnexpectedError(result.errorInfo!!)
            return result
        }
        // Reached only when "Code" exists: the body is decoded as ErrorResponse, its Code is
        // reported, and the result carries that response with FAILURE status.
        return try {
            val errorResponse: ErrorResponse = cb.gsonInstance.fromJson(s, ErrorResponse::class.java)
            cb.reportError(errorResponse.Code)
            ApiResult<T>(ResultStatus.FAILURE, null, errorResponse, null, null)
        } catch (e: Exception) {
            // Unlike the two earlier decoding errors, this one is returned without a call to the
            // reporter.
            val error = ErrorInfo(ErrorType.DECODING_ERROR, "Failed to decode ErrorResponse", null, 1)
            ApiResult<T>(ResultStatus.UNEXPECTED, null, null, error, null)
        }
    }

    /**
     * Sorts an exception from a call into a result. IOException covers transport problems such as
     * timeouts, HttpException carries the HTTP status, and everything else becomes UNEXPECTED.
     * Retrofit's HttpException is not an IOException, so the first two branches never overlap.
     */
    internal fun <T> mapException(e: Exception): ApiResult<T> {
        return when (e) {
            is IOException -> {
                // A transport failure has no status code, so that slot is null, while the
                // HttpException branch fills it from e.code(), for example 503.
                val apiError = ApiFailure(e, null, false)
                ApiResult<T>(ResultStatus.API_FAILURE, null, null, null, apiError)
            }
            is HttpException -> {
                val apiError = ApiFailure(e, e.code(), false)
                ApiResult<T>(ResultStatus.API_FAILURE, null, null, null, apiError)
            }
            else -> {
                // Any other exception type lands here with a fixed message and is not sent to the
                // reporter.
                val error = ErrorInfo(ErrorType.NETWORK_ERROR, "Couldn't determine the network exception", null, 2)
                ApiResult<T>(ResultStatus.UNEXPECTED, null, null, error, null)
            }
        }
    }
}
