/*
 * Drives a six-digit PIN entry screen. Digit and backspace presses edit a Compose-observable input
 * string, and the sixth digit starts submission. Submission reads the pending challenge from
 * onPinSubmittedUseCase, gets a DeviceInfo from a method resolved by reflection on
 * cancelAuthenticationUseCase, and submits the request through settingsUseCase on the IO
 * dispatcher. While a request is in flight, the loading flag blocks input edits. The response
 * status is then passed back to onPinSubmittedUseCase.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.compose.runtime.mutableStateOf
import java.lang.reflect.Method
import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.lifecycle.viewModelScope as jobScope
import common.NavigationCommand as NavigationEvent
import common.NavigationManager as Navigator
import core.AlertData
import core.AuthFlowManager
import core.RequestAction
import javax.inject.Inject as InjectConstructor
import kotlin.text.take as firstChars
import kotlinx.coroutines.Dispatchers as DispatcherPool
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext as runWithin
import o.ClassResolver as ClassRegistry
import o.ClientService as MfaRepository
import o.DeviceInfo
import o.DialogType as AlertType
import o.ErrorCode
import o.NavigationType as NavigationAction
import o.ResultStatus as ResponseStatus
import o.SessionHolder as AppLogManager
import o.TransactionRequest as MfaRequest
import o.TransactionType as MfaType

class PinChallengeViewModel @InjectConstructor constructor(
    val onPinSubmittedUseCase: AuthFlowManager,
    private val cancelAuthenticationUseCase: Any,
    private val settingsUseCase: MfaRepository,
    private val formatResponseErrorMessagesUseCase: Navigator,
    val appLogManager: AppLogManager
) : ViewModelBase() {

    /**
     * Compose state, so composables that read it recompose when it changes. It is true from
     * submission until a response arrives.
     */
    private val _isOnPinLoading = mutableStateOf(false)
    private val _hasConnectionError = mutableStateOf(false)
    private val _pinInput = mutableStateOf("")


    fun setIsOnPinLoading(value: Boolean) {
        _isOnPinLoading.value = value
    }

    fun getHasConnectionError(): Boolean {
        return _hasConnectionError.value
    }

    fun setHasConnectionError(value: Boolean) {
        _hasConnectionError.value = value
    }

    fun getPinInput(): String {
        return _pinInput.value
    }

    fun setPinInput(value: String) {
        _pinInput.value = value
    }

    /**
     * There is no length cap here. A seventh digit cannot arrive because handlePinComplete sets
     * the loading flag before it launches.
     */
    fun handleDigitPress(digit: String) {
        if (getIsOnPinLoading()) {
            return
        }
        val currentValue = getPinInput()
        setPinInput(currentValue + digit)

        if (getPinInput().length == 6) {
            handlePinComplete()
        }
    }

    fun handleBackspace() {
        if (getIsOnPinLoading()) {
            return
        }

        val currentInput = getPinInput()
        val start = 0
        // Clamped so that backspace on an empty string calls take(0) rather than take(-1), which
        // would throw. For "123", end is 2 and the result is "12".
        var end = currentInput.length - 1
        if (end < start) {
            end = start
        }
        setPinInput(currentInput.firstChars(end))
    }

    fun handleCancel() {
        val event = NavigationEvent(NavigationAction.POP_TO, "DRAWER_VIEW")
        formatResponseErrorMessagesUseCase.navigate(event)
    }

    private fun handlePinComplete() {
        setIsOnPinLoading(true)
        jobScope.launchJob(DispatcherPool.Main) {
            val challenge = onPinSubmittedUseCase.mfaChallenge
            if (challenge == null) {
                onPinSubmittedUseCase.onMissingChallenge()
                return@launchJob
            }
            // These assertions make a challenge that is missing any field throw inside the
            // coroutine.
            val transId = challenge.transId!!
            val token = challenge.token!!
            val mfaId = challenge.id!!.toLong()
            val type = MfaType.PIN
            // toInt drops leading zeros, so the PIN 012345 is sent as 12345.
            val number = getPinInput().toInt()
            // The provider method is resolved reflectively and its handle cached
            val deviceInfo: DeviceInfo = try {
                // The single argument is the current user's id as text, or an empty string when
                // there is no session or user.
                val args = arrayOf<Any?>(appLogManager.current?.user()?.id?.toString().orEmpty())
                // The resolved Method is cached under a fixed key, so later submissions skip
                // loading the class.
                var method: Any? = ClassRegistry.methodCache[-741927932]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ClassRegistry.loadClass(
                        2561 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        9 - (ViewConfiguration.getEdgeSlop() shr 16),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 21597).toChar()
                    ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                    ClassRegistry.methodCache.put(-741927932, method)
                }
                (method as Method).invoke(cancelAuthenticationUseCase, *args) as DeviceInfo
            } catch (e: Throwable) {
                // Reflective invocation wraps the callee's exception, so its cause is rethrown to
                // expose the original failure.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val request = MfaRequest(transId, token, mfaId, type, number, deviceInfo)

            // Only the submit call runs on IO. The coroutine resumes on Main before it touches
            // state.
            val mfaResponse = runWithin(DispatcherPool.IO) {
                settingsUseCase.submit(request)
            }

            setIsOnPinLoading(false)
            setPinInput("")
            // On SUCCESS the response is handed on and its action is checked. FAILURE shows the
            // server's error code, API_FAILURE and UNEXPECTED map to fixed codes, and any other
            // status does nothing.
            when (mfaResponse.status) {
                ResponseStatus.SUCCESS -> {
                    val mfaResp = mfaResponse.data!!
                    onPinSubmittedUseCase.onMfaResponse(mfaResp)
                    handleRequestAction(mfaResp.requestInfo.action)
                }

                ResponseStatus.FAILURE -> {
                    val responseError = mfaResponse.error!!
                    onPinSubmittedUseCase.showErrorByCode(responseError.Code)
                }

                ResponseStatus.API_FAILURE -> onPinSubmittedUseCase.showError(ErrorCode.F025)

                ResponseStatus.UNEXPECTED -> onPinSubmittedUseCase.showError(ErrorCode.F999)

                else -> Unit
            }

        }
    }

    /**
     * Only RETRY produces an alert: an error dialog with the localized B010 message from the
     * errors table. Null and other actions are ignored.
     */
    private fun handleRequestAction(action: RequestAction?) {
        when (action) {
            RequestAction.RETRY -> {
                onPinSubmittedUseCase.showAlert(
                    AlertData(
                        type = AlertType.ERROR,
                        message = onPinSubmittedUseCase.getLocalizedString("B010", "errors")
                    )
                )
            }

            else -> Unit
        }
    }

    fun getIsOnPinLoading(): Boolean {
        return _isOnPinLoading.value
    }

}
