/*
 * Drives the SMS code step of an activation. The screen feeds the code through loadOtp, and
 * submitOtp sends it off the main thread with the activation's ids and the device details.
 * otpState blocks a second send while one is in flight. On success the activation state begins
 * from the server's data and the PIN route is pushed; any failure fills the error text and clears
 * the code.
 */
package sa.gov.selteza.myid.viewmodels.activationViewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApiRepository
import common.ActivationManager
import common.AppSettings
import common.NavigationCommand
import common.NavigationManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.DeviceInfoProvider
import o.ErrorCode
import o.LoadingContent
import o.NavigationType
import o.OtpVerificationRequest
import o.ResultStatus

/**
 * Holds the SMS code typed or read from the SMS; a four-digit code goes to the server with the
 * activation's ids, and the server's answer moves on to create the PIN or shows its error.
 */
class OtpViewModel @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val repository: ApiRepository,
    private val manager: ActivationManager,
    private val settings: AppSettings,
    private val navigation: NavigationManager
) : ViewModel() {

    /** Whether a code is being verified. */
    val otpState = MutableStateFlow(false)
    /**
     * Both are Compose state, so the screen recomposes whenever the code or the message changes.
     */
    private val code: MutableState<String> = mutableStateOf("")
    private val message: MutableState<String> = mutableStateOf("")

    fun key(): String = code.value

    /** The server's error for the last code, or nothing. */
    fun otpText(): String = message.value

    fun loadOtp(value: String) {
        code.value = value
    }

    /**
     * Clears both the code and the last error, so the next attempt starts with nothing typed and
     * no error shown.
     */
    fun reset() {
        code.value = ""
        message.value = ""
    }

    fun submitOtp() {
        val activation = manager.activation
        // Returns silently in three cases: a send is already running, the code is not exactly four
        // characters, or there is no activation; "123", for example, does nothing.
        if (otpState.value || code.value.length != CODE_LENGTH || activation == null) return
        // toInt drops leading zeros, so the code "0427" is sent as 427; the activation's id, token
        // and transId are dereferenced with !!, so all three must be set.
        val request = OtpVerificationRequest(
            code.value.toInt(), activation.id!!.toLong(), activation.token!!, activation.transId!!,
            deviceInfoProvider.getCentere0LSkKk(settings.deviceInfo)
        )
        // The flag goes up before the launch, so a second tap sees it at once.
        otpState.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { repository.verifyOtp(request) }
            // The flag drops before the result is handled, so after a failure the button is
            // enabled again.
            otpState.value = false
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // The activation begins with the stored id number and the server's data, which
                    // must be present on success.
                    manager.begin(manager.idNumber, result.data!!)
                    navigation.navigate(NavigationCommand(NavigationType.PUSH, "PIN"))
                }
                ResultStatus.FAILURE -> showError(result.error!!.Code)
                ResultStatus.API_FAILURE -> showError(ErrorCode.F025)
                ResultStatus.UNEXPECTED -> showError(ErrorCode.S999)
            }
        }
    }

    // The code is cleared so that the next one can be typed or read.
    private fun showError(errorCode: ErrorCode) {
        // Falls back to the error code's name, such as "F025", when the activation manager has no
        // text for that code.
        message.value = manager.errorText(errorCode) ?: errorCode.name
        code.value = ""
    }

    companion object {
        const val CODE_LENGTH = 4

        /** Hidden call of a view model's member; key + inverseKey picks it. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            val model = args[0] as OtpViewModel
            // The sum of the two keys picks the member. 0 repeats submitOtp's length and in-flight
            // checks, without the activation check. 2 gives a LoadingContent holding null, and any
            // other sum throws.
            return when (key + inverseKey) {
                // Whether the code may be sent by the button.
                0 -> model.code.value.length == CODE_LENGTH && !model.otpState.value
                2 -> LoadingContent(null)
                else -> throw IllegalArgumentException("OtpViewModel has no member ${key + inverseKey}")
            }
        }
    }
}
