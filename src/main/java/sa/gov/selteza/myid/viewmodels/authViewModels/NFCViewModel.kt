/*
 * Manages one NFC request at a time and exposes its outcome as Compose-observable state.
 * sendNfcRequest takes a complete token from currentToken and the server keys from the session
 * store, marks the state LOADING, calls the API on the IO dispatcher, maps the result status to an
 * NfcState, and then invokes the caller's callback. checkNfcSupport reports an SDK error event
 * that includes a value read by reflection from the lazily injected adapter.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ApiRepository as NfcApi
import app.DeviceRequest as NfcRequest
import app.DeviceResponse as NfcPayload
import common.ActivationData as NfcToken
import o.ApiResult as NfcResponse
import o.ErrorCode as NfcStatusCodes
import o.ErrorEvent
import o.ErrorReporter as NfcEventSink
import o.ErrorType as NfcErrorType
import o.NfcSessionStore
import o.NfcState
import o.ResultStatus as NfcResult

class NFCViewModel @Inject constructor(
    private val sessionStore: NfcSessionStore,
    private val nfcApi: NfcApi,
    private val eventSink: Lazy<NfcEventSink>,
    private val nfcAdapter: Lazy<Any>,
) : ViewModel() {

    // ===== [Listener] ================================================================================================

    private val _state = mutableStateOf(NfcState.IDLE)
    /**
     * Backed by mutableStateOf, so Compose readers recompose whenever a request changes it.
     */
    var state: NfcState
        get() = _state.value
        set(value) { _state.value = value }

    // ===== [Main] ====================================================================================================

    fun sendNfcRequest(initiationContent: String, callback: (NfcResponse<NfcPayload>) -> Unit) {
        // While a request is in flight, the call returns at once and the callback is never
        // invoked.
        if (state == NfcState.LOADING) return

        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. With
        // no complete token, it exits early, leaving the state unchanged and skipping the
        // callback.
        viewModelScope.launch {
            // Get current available token
            val token = currentToken() ?: return@launch

            // Get current server data
            val serverKeys = sessionStore.serverKeys

            // Build nfc request (param)
            val nfcRequest = NfcRequest(initiationContent, token.token!!, serverKeys, token.id!!.toLong())

            // Set only after a token is found, so an early exit never leaves the state stuck at
            // LOADING.
            state = NfcState.LOADING

            // Runs the network call off the main thread and resumes on viewModelScope's main
            // dispatcher to update the state.
            val nfcResult: NfcResponse<NfcPayload> = withContext(Dispatchers.IO) {
                nfcApi.sendNfcRequest(nfcRequest)
            }

            // Change view model state according to the result of nfc
            state = when (nfcResult.status) {
                NfcResult.SUCCESS -> NfcState.SUCCESS
                NfcResult.API_FAILURE,
                NfcResult.UNEXPECTED -> NfcState.FAILURE
                // Among failures, only error code B031 maps to TOKEN_INVALID; every other code
                // maps to FAILURE.
                NfcResult.FAILURE -> {
                    // Based on error code we can deduce the state
                    when (nfcResult.error!!.Code) {
                        NfcStatusCodes.B031 -> NfcState.TOKEN_INVALID
                        else -> NfcState.FAILURE
                    }
                }
            }

            // Runs after the state update, so the callback already sees the new state.
            callback(nfcResult)
        }
    }

    // ===== [Helpers] =================================================================================================

    fun currentToken(): NfcToken? {
        // Returns null when there is no token source or when fetchToken returns null.
        val currentToken = sessionStore.tokenSource?.fetchToken() ?: return null
        // Rejects tokens missing token, transId or id, which keeps the !! uses in sendNfcRequest
        // from throwing.
        return if (currentToken.token == null || currentToken.transId == null || currentToken.id == null) null else currentToken
    }

    // The adapter's class is only known at runtime, so the method is looked up by name
    private fun Any.invokeByName(methodName: String): Any? =
        try {
            // getMethod finds only public methods with no parameters.
            javaClass.getMethod(methodName).invoke(this)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the original error.
            throw e.cause ?: e
        }

    // ===== [Nfc Support] =============================================================================================

    fun checkNfcSupport() {
        // Reports the error every time it is called, with no check of its own. The adapter is
        // created on the first get.
        eventSink.get().reportUnexpectedError(
            ErrorEvent(
                NfcErrorType.SDK_ERROR,
                "Current active device does not support nfc: ${nfcAdapter.get().invokeByName("getCentere0LSkKk")}", null, 1
            )
        )
    }
}
