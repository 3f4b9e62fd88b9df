/*
 * Collects a six-digit PIN, checks it against a string that ActivationManager.dispatch returns,
 * and on a match sends it to the repository as either a PinRequest or a CredentialRequest. A
 * Boolean returned by the manager decides which of the two is sent. The pin, busy and locked
 * properties wrap MutableState holders, so Compose readers recompose on every write, while
 * lastToken and retryCount are plain fields. Control runs from addDigit through validatePin and
 * submitPin to a coroutine that calls the repository on the IO dispatcher. Its result then goes to
 * dispatchState and showItem, which store a string in lastToken and set locked.
 */
package sa.gov.selteza.myid.viewmodels.activationViewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ActivationData
import common.ActivationManager
import app.ApiRepository as ActivationRepository
import o.ApiResult
import common.AppSettings
import o.ClassResolver
import common.CredentialRequest
import common.CredentialType
import o.ErrorCode
import common.NavigationCoordinator
import common.PinRequest
import o.DeviceInfo as RequestMetadata
import o.ResultStatus
import common.Routes
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context argument is the receiver on which createMetadata invokes the resolved method.
 */
class PinConfirmationViewModel @Inject constructor(
    private val repository: ActivationRepository,
    private val context: Any,
    private val reflector: ActivationManager,
    private val coordinator: NavigationCoordinator,
    private val settings: AppSettings
) : ViewModel() {

    private val pinState: MutableState<String> = mutableStateOf("")
    private val isBusy: MutableState<Boolean> = mutableStateOf(false)
    private val isLocked: MutableState<Boolean> = mutableStateOf(false)
    private var lastToken: String = ""
    /**
     * Counts mismatched entries and is never reset in this class, so the third mismatch and every
     * later one navigates to the lockout route.
     */
    private var retryCount: Int = 0

    fun addDigit(str: String) {
        // Input is dropped once six characters are held or while a request is in flight.
        if (pin.length >= 6 || busy) {
            return
        }
        pin = pin + str

        // Validation runs when the sixth character arrives: after 1-2-3-4-5, calling addDigit with
        // "6" makes the length 6 and triggers validatePin.
        if (pin.length == 6) {
            validatePin(pin)
        }
    }

    private fun validatePin(enteredPin: String) {
        // Compare against the PIN held by the activation manager
        if (enteredPin == ActivationManager.dispatch(arrayOf<Any>(reflector), -1967099348, 1967099353, System.identityHashCode(reflector)) as String?) {
            submitPin()
            return
        }
        // On a mismatch the entry is cleared and locked is set, and lastToken then takes the
        // string the manager returns for ErrorCode.F003.
        pin = ""
        retryCount++
        locked = true

        val newToken = ActivationManager.dispatch(arrayOf<Any>(reflector, ErrorCode.F003), -5364121, 5364134, System.identityHashCode(reflector)) as String
        lastToken = newToken

        // The first two mismatches set retryCount to 1 and 2 and only lock; the third makes it 3
        // and also navigates.
        if (retryCount >= 3) {
            coordinator.navigator.navigate(Routes.getLockoutRoute())
        }
    }

    fun deleteDigit() {
        val currentPin = pin
        // dropLast(1) on an empty string returns an empty string, so deleting with nothing entered
        // leaves pin empty.
        pin = currentPin.dropLast(1)
    }

    var pin: String
        get() = pinState.value
        set(value) {
            pinState.value = value
        }

    var busy: Boolean
        get() = isBusy.value
        set(value) { isBusy.value = value }

    var locked: Boolean
        get() = isLocked.value
        set(value) {
            isLocked.value = value
        }

    val token: String
        get() = lastToken

    private fun submitPin() {
        // If no ActivationData comes back, a separate dispatch is made and submission stops before
        // busy is set, leaving the six-character PIN in place so addDigit ignores input until
        // deleteDigit shortens it.
        val userXml = ActivationManager.dispatch(arrayOf<Any>(reflector), 1697761535, -1697761525, System.identityHashCode(reflector)) as ActivationData? ?: run {
            ActivationManager.dispatch(arrayOf<Any>(reflector), -361376638, 361376638, System.identityHashCode(reflector))
            return
        }
        val transactionHash = reflector.getTransactionHash()
        busy = true

        // False sends a PinRequest carrying the transaction hash; true sends a CredentialRequest
        // typed CredentialType.PIN without it.
        val isTimeout = ActivationManager.dispatch(arrayOf<Any>(reflector), 1783457702, -1783457701, System.identityHashCode(reflector)) as Boolean

        if (!isTimeout) {
            val finalPin = pin
            // These !! assertions throw NullPointerException on a null token, transId or id, and
            // toLong throws NumberFormatException for a non-numeric id.
            val userToken = userXml.token!!
            val userId = userXml.transId!!
            val ctxId = userXml.id!!.toLong()

            val deviceInfo = settings.deviceInfo

            val twofaXml = PinRequest(
                finalPin, transactionHash, userToken, userId, ctxId,
                createMetadata(deviceInfo)
            )
            viewModelScope.launch(Dispatchers.Main) {
                // The repository call runs on IO; dispatchState and the state resets resume on
                // Main.
                val result = withContext(Dispatchers.IO) {
                    repository.verifyPin(twofaXml)
                }
                dispatchState(result)
                // busy and pin are reset after dispatchState whatever the outcome, which opens
                // entry again.
                busy = false
                pin = ""
            }
        } else {
            val userToken = userXml.token!!
            val userId = userXml.transId!!
            val ctxId = userXml.id!!.toLong()

            val ivUUID = CredentialType.PIN
            val finalPin = pin
            val deviceInfo = settings.deviceInfo

            val cryptoXml = CredentialRequest<String>(
                userId, userToken, ctxId, ivUUID, finalPin,
                createMetadata(deviceInfo)
            )
            viewModelScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    repository.verifyCredential(cryptoXml)
                }
                dispatchState(result)
                busy = false
                pin = ""
            }
        }
    }

    // Resolves the metadata factory method reflectively and caches it
    private fun createMetadata(deviceInfo: String): RequestMetadata {
        try {
            // Class resolution and getMethod run only when the cache holds no Method under this
            // key.
            var method = ClassResolver.methodCache.get(-741927932)
            if (method == null) {
                method = (ClassResolver.resolve(2560, 9, 21597.toChar()) as Class<*>)
                    .getMethod("getCentere0LSkKk", String::class.java)
                ClassResolver.methodCache.put(-741927932, method)
            }
            return (method as Method).invoke(context, deviceInfo) as RequestMetadata
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing its cause surfaces the original exception; other failures are rethrown
            // unchanged.
            throw e.cause ?: e
        }
    }

    // Routes the repository result to the activation manager or to an error message
    private fun dispatchState(state: ApiResult<ActivationData>) {
        // The status comes from ApiResult.dispatch, and any status outside the four handled does
        // nothing.
        when (ApiResult.dispatch(arrayOf<Any>(state), -542207783, 542207783, System.identityHashCode(state)) as ResultStatus) {
            ResultStatus.SUCCESS -> {
                reflector.storeActivation(state.data!!)
            }
            ResultStatus.FAILURE -> {
                // FAILURE passes on the error code carried by the result, while API_FAILURE and
                // UNEXPECTED use the fixed codes F025 and S999.
                val camelCaseCode = state.error!!.Code
                showItem(camelCaseCode)
            }
            ResultStatus.API_FAILURE -> {
                showItem(ErrorCode.F025)
            }
            ResultStatus.UNEXPECTED -> {
                showItem(ErrorCode.S999)
            }
            else -> { /* No-op */ }
        }
    }

    private fun showItem(camelCaseCode: ErrorCode) {
        // A null from the manager returns early and leaves lastToken and locked unchanged;
        // otherwise the string replaces lastToken and locked is set.
        lastToken = ActivationManager.dispatch(arrayOf<Any>(reflector, camelCaseCode), -5364121, 5364134, System.identityHashCode(reflector)) as String? ?: return
        locked = true
    }

    /**
     * Any key pair whose sum is not 1 throws IllegalArgumentException; for sum 1, args must hold
     * the view model and then a Boolean, or the casts throw ClassCastException.
     */
    companion object {
        /** Hidden call of a view model's member; key + inverseKey picks it: 1 sets whether the error shows. */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            1 -> (args[0] as PinConfirmationViewModel).locked = args[1] as Boolean
            else -> throw IllegalArgumentException("PinConfirmationViewModel has no member ${key + inverseKey}")
        }
    }
}
