/*
 * Backs a login form with Compose state: it checks the typed identity number and password,
 * converts Arabic-Indic digits to Latin ones, saves the number in the session, and then sends one
 * of two request kinds. The ACTIVATION flow builds a LoginRequest and passes it to the repository
 * through a coroutine continuation. Every other flow builds an ActivationRequest and sends it
 * through activateAccount. Both paths get device info and a device key by calling
 * deviceInfoProvider through reflection, with the Method objects cached in
 * ClassResolver.methodCache. Each result is mapped to a status, and failures end up in the error
 * flags and message that the UI reads.
 */
package sa.gov.selteza.myid.viewmodels.activationViewModels

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import java.lang.reflect.Method
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AbsherFlow as ActivationFlow
import o.ActivationRequest
import o.ApiResult
import o.ClassResolver
import o.DeviceInfo
import o.ErrorCode
import o.ErrorEvent
import o.ErrorReporter
import o.ErrorType
import o.EventHub
import o.LoginCoordinator
import o.LoginEvents
import o.LoginRepository
import o.LoginRequest
import o.LoginResponse
import o.AbsherFlow as OperationType
import o.ResultStatus
import o.SessionData
import kotlinx.coroutines.Dispatchers

class LoginViewModel @Inject constructor(
    private val session: SessionData,
    private val loginRepository: LoginRepository,
    private val loginCoordinator: LoginCoordinator,
    private val eventHub: EventHub,
    private val deviceInfoProvider: Any,
    private val errorReporter: Lazy<ErrorReporter>
) : ViewModel() {

    /**
     * Goes up once for every handled result, success included, and is never reset here. submit
     * compares it against 10.
     */
    private var attemptCount = 0

    /**
     * Covers both the Arabic-Indic block (U+0660–0669) and the extended Arabic-Indic block
     * (U+06F0–06F9).
     */
    private val arabicDigits = Regex("[\u0660-\u0669\u06f0-\u06f9]")

    var idNumber by mutableStateOf("")
    var password by mutableStateOf("")
    var isLoading by mutableStateOf(false)
    var showIdNumberError by mutableStateOf(false)
        private set
    var showPasswordError by mutableStateOf(false)
        private set
    var showErrorDialog by mutableStateOf(false)
    var showB101Error by mutableStateOf(false)

    var errorMessage: String = ""
        private set

    /**
     * The flows listed here skip the password check in submit and take the password-less request
     * branch in startAbsherOperation.
     */
    var flowsWithoutPassword: Array<ActivationFlow> =
        arrayOf(ActivationFlow.ABSHER_UPDATE_PHONE, ActivationFlow.ABSHER_PAUSE_ACCOUNT)
        private set

    fun submit(flow: ActivationFlow) {
        // Once ten results have been handled, this posts the limit event. The code below still
        // runs on every call.
        if (attemptCount >= 10) {
            eventHub.events.post(LoginEvents.attemptLimitReached())
        }
        // The number fails unless every character is a digit and the trimmed length is at least
        // 10. For example, "12345" fails on length. TextUtils.isDigitsOnly also accepts
        // Arabic-Indic digits, so they pass this check and are converted further down.
        val idNumberInvalid = !(TextUtils.isDigitsOnly(idNumber) && idNumber.trim().length >= 10)
        val passwordEmpty = password.isEmpty()
        // For password-less flows only the number is checked, so an empty password is accepted.
        // For the other flows, both flags are set together so the UI can show both errors at once.
        if (flow in flowsWithoutPassword) {
            if (idNumberInvalid) {
                showIdNumberError = true
                return
            }
        } else if (passwordEmpty || idNumberInvalid) {
            showIdNumberError = idNumberInvalid
            showPasswordError = passwordEmpty
            return
        }
        // Old error flags are cleared only after the input passes, so a failed attempt keeps its
        // errors on screen.
        if (showIdNumberError || showPasswordError) {
            showIdNumberError = false
            showPasswordError = false
        }
        // Arabic-Indic digits are turned into Latin digits before the number is parsed
        val rawIdNumber = idNumber
        val normalizedId = if (arabicDigits.containsMatchIn(rawIdNumber)) {
            // An en-US NumberFormat reads Unicode decimal digits and returns a number whose
            // toString is in Latin digits. For example, "١٢٣٤٥٦٧٨٩٠" becomes "1234567890".
            NumberFormat.getInstance(Locale("en", "US")).parse(rawIdNumber)?.toString() ?: ""
        } else {
            rawIdNumber
        }
        // Must come before the request is built, because both request builders read
        // session.idNumber for the device-info lookup rather than using normalizedId.
        session.saveIdNumber(normalizedId.toLong())
        isLoading = true
        // ACTIVATION goes through the continuation-based login call. All other flows go through
        // startAbsherOperation.
        if (flow == ActivationFlow.ACTIVATION) {
            activate(normalizedId)
            return
        }
        startAbsherOperation(flow, normalizedId)
    }

    private fun activate(normalizedId: String) {
        // Passes false here and true in startAbsherOperation. This is the only difference between
        // the two coordinator calls.
        LoginCoordinator.dispatch(
            arrayOf<Any?>(loginCoordinator, false), -933410379, 933410383,
            System.identityHashCode(loginCoordinator)
        )
        val sessionIdNumber = session.idNumber
        viewModelScope.launch(Dispatchers.Main) {
            // The device-info lookup runs on the IO dispatcher, while the device-key lookup
            // further down runs on Main.
            val deviceInfo = withContext(Dispatchers.IO) {
                // the device info provider's class is resolved at runtime
                try {
                    // Looks up the cached Method under a fixed key. On a miss, it resolves the
                    // class from computed arguments, finds the method by name and caches it. The
                    // later lookups use the same keys, so whichever lookup runs first fills the
                    // cache for all the others.
                    var method = ClassResolver.methodCache.get(-741927932)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2560 - TextUtils.indexOf("", ""),
                            TextUtils.getCapsMode("", 0, 0) + 9,
                            (21597 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                        ClassResolver.methodCache.put(-741927932, method)
                    }
                    (method as Method).invoke(deviceInfoProvider, sessionIdNumber)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when there is one. Without this, callers would see the wrapper
                    // instead of the provider's own exception.
                    throw e.cause ?: e
                }
            } as DeviceInfo
            // A missing appSetId is reported, but the login goes ahead with null in that field of
            // the request.
            if (deviceInfo.appSetId == null) {
                errorReporter.get().reportUnexpectedError(ErrorEvent(ErrorType.SDK_ERROR, "Couldn't produce appsetID", null, 2))
            }
            val currentPassword = password
            val deviceKey = try {
                var method = ClassResolver.methodCache.get(-1277059401)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ClassResolver.resolve(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2560,
                        10 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21597).toChar()
                    ) as Class<*>).getMethod("getKeyMap")
                    ClassResolver.methodCache.put(-1277059401, method)
                }
                (method as Method).invoke(deviceInfoProvider) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val request = LoginRequest(normalizedId, currentPassword, deviceInfo, deviceKey, deviceInfo.appSetId)
            val result = withContext(Dispatchers.IO) {
                // the repository resumes this coroutine through the passed continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    LoginRepository.dispatch(
                        arrayOf<Any?>(loginRepository, request, continuation), -1344589006, 1344589007,
                        System.identityHashCode(loginRepository)
                    )
                }
            }
            // The result is assumed to be an ApiResult of LoginResponse. A different type would
            // fail here with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            handleResult(result as ApiResult<LoginResponse>)
            // Cleared only after handleResult has set any dialog or error flags.
            isLoading = false
        }
    }

    private fun startAbsherOperation(flow: ActivationFlow, normalizedId: String) {
        LoginCoordinator.dispatch(
            arrayOf<Any?>(loginCoordinator, true), -933410379, 933410383,
            System.identityHashCode(loginCoordinator)
        )
        // Both aliases name o.AbsherFlow, so the four listed flows map to themselves. Any other
        // value, such as one not listed, falls back to ABSHER_ACCOUNT_ACTIVATION.
        val operation = when (flow) {
            ActivationFlow.ABSHER_ACCOUNT_ACTIVATION -> OperationType.ABSHER_ACCOUNT_ACTIVATION
            ActivationFlow.ABSHER_UPDATE_PHONE -> OperationType.ABSHER_UPDATE_PHONE
            ActivationFlow.ABSHER_PASSWORD_CHANGE -> OperationType.ABSHER_PASSWORD_CHANGE
            ActivationFlow.ABSHER_PAUSE_ACCOUNT -> OperationType.ABSHER_PAUSE_ACCOUNT
            else -> OperationType.ABSHER_ACCOUNT_ACTIVATION
        }
        val sessionIdNumber = session.idNumber
        // Unlike activate, the device lookups in this method run on the calling thread before the
        // coroutine starts. Only activateAccount runs on IO.
        val request = if (flow in flowsWithoutPassword) {
            // the fixed test identity number is sent with a preset password
            if (normalizedId == "1999999997") {
                // Same cached reflective lookup as in activate, under the same cache key.
                val deviceInfo = try {
                    var method = ClassResolver.methodCache.get(-741927932)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            Gravity.getAbsoluteGravity(0, 0) + 2560,
                            9 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (21596 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                        ClassResolver.methodCache.put(-741927932, method)
                    }
                    (method as Method).invoke(deviceInfoProvider, sessionIdNumber) as DeviceInfo?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val deviceKey = try {
                    var method = ClassResolver.methodCache.get(-1277059401)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2560 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9,
                            (21597 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("getKeyMap")
                        ClassResolver.methodCache.put(-1277059401, method)
                    }
                    (method as Method).invoke(deviceInfoProvider) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This branch runs only when the normalized number equals that exact string. Any
                // other number in a password-less flow is sent with a null password.
                ActivationRequest(operation, normalizedId, "PLACEHOLDER_TEST_PASSWORD", deviceInfo, deviceKey)
            } else {
                val deviceInfo = try {
                    var method = ClassResolver.methodCache.get(-741927932)
                    if (method == null) {
                        val first = KeyEvent.keyCodeFromString("") + 2560
                        val second = 9 - (KeyEvent.getMaxKeyCode() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ClassResolver.resolve(
                            first, second,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 21596).toChar()
                        ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                        ClassResolver.methodCache.put(-741927932, method)
                    }
                    (method as Method).invoke(deviceInfoProvider, sessionIdNumber) as DeviceInfo?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val deviceKey = try {
                    var method = ClassResolver.methodCache.get(-1277059401)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionType(0L) + 2560
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassResolver.resolve(
                            first,
                            8 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (21597 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("getKeyMap")
                        ClassResolver.methodCache.put(-1277059401, method)
                    }
                    (method as Method).invoke(deviceInfoProvider) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Password-less flows send null as the password.
                ActivationRequest(operation, normalizedId, null, deviceInfo, deviceKey)
            }
        } else {
            // Flows that need a password read the current field value here and send it along with
            // the device info and key.
            val currentPassword = password
            val deviceInfo = try {
                var method = ClassResolver.methodCache.get(-741927932)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassResolver.resolve(
                        2561 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        9 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21597).toChar()
                    ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                    ClassResolver.methodCache.put(-741927932, method)
                }
                (method as Method).invoke(deviceInfoProvider, sessionIdNumber) as DeviceInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val deviceKey = try {
                var method = ClassResolver.methodCache.get(-1277059401)
                if (method == null) {
                    val first = 2560 - TextUtils.getOffsetAfter("", 0)
                    val second = 9 - (Process.myTid() shr 22)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassResolver.resolve(
                        first, second,
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 21597).toChar()
                    ) as Class<*>).getMethod("getKeyMap")
                    ClassResolver.methodCache.put(-1277059401, method)
                }
                (method as Method).invoke(deviceInfoProvider) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ActivationRequest(operation, normalizedId, currentPassword, deviceInfo, deviceKey)
        }
        // The request is already fully built, so only the network call and the result handling run
        // asynchronously.
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                loginRepository.activateAccount(request)
            }
            handleResult(result)
            isLoading = false
        }
    }

    private fun handleResult(result: ApiResult<LoginResponse>) {
        // The result's status comes from ApiResult.dispatch rather than from a field read here.
        // Statuses other than the four handled ones change no UI state, but they still count as an
        // attempt.
        val status = ApiResult.dispatch(
            arrayOf<Any?>(result), -542207783, 542207783,
            System.identityHashCode(result)
        ) as ResultStatus
        when (status) {
            // A success hands the response data to the coordinator. The non-null assertion throws
            // if a success has no data.
            ResultStatus.SUCCESS -> loginCoordinator.onLoginSuccess(result.data!!)
            ResultStatus.FAILURE -> handleErrorCode(result.error!!.Code)
            // An API failure is reported as F025 and an unexpected result as S999, so both go
            // through the normal error-message lookup.
            ResultStatus.API_FAILURE -> handleErrorCode(ErrorCode.F025)
            ResultStatus.UNEXPECTED -> handleErrorCode(ErrorCode.S999)
            else -> {}
        }
        attemptCount++
    }

    private fun handleErrorCode(code: ErrorCode) {
        // B101 has its own flag and no message lookup, so errorMessage and showErrorDialog stay
        // unchanged.
        if (code == ErrorCode.B101) {
            showB101Error = true
            return
        }
        // The coordinator turns the code into display text. If it returns null, no dialog is shown
        // and the previous errorMessage is kept.
        val message = LoginCoordinator.dispatch(
            arrayOf<Any?>(loginCoordinator, code), -5364121, 5364134,
            System.identityHashCode(loginCoordinator)
        ) as String?
        if (message != null) {
            errorMessage = message
            showErrorDialog = true
        }
    }
}
