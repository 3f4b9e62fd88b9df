/*
 * Drives a verification request from arrival to its end. onRequestReceived stores the transaction
 * and starts a per-second countdown. handleResponse applies server replies, then routes to the
 * next challenge screen or finishes. handleError sorts error codes into cases that end the
 * session, end the request, or only show an alert. Screens follow the step, remainingSeconds,
 * alertVisible and alert flows, and navigation goes through the navigator's routes value.
 * PollingCoroutine and SessionCoroutine call back into this presenter to expire a request and to
 * close the session.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.Gson
import java.lang.reflect.Method
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OfflinePresenter @InjectConstructor constructor(
    internal val sessionManager: SessionManager,
    private val navigator: Navigator,
    private val repository: OfflineRepository,
    private val settings: LanguageSettings,
    internal val handler: Any
) : common.AppRepository(settings) {
    // The request being answered is the repository's; when it ends, the next one is looked for.
    var transaction: Transaction?
        get() = infoResponse
        /**
         * Assigning null does not store null here; it hands over to dismissRequest, so clearing
         * always goes through the superclass.
         */
        private set(value) {
            if (value == null) dismissRequest() else infoResponse = value
        }
    private var timerJob: Job? = null
    /**
     * State flows read by the screens; each write replaces the value they observe.
     */
    val step = MutableStateFlow(Step.IDLE)
    val remainingSeconds = MutableStateFlow(0)
    val alertVisible = MutableStateFlow(false)
    var alert = MutableStateFlow(Alert(onDismiss = { alertVisible.value = false }))
        private set

    // Codes that end the session and return to the welcome screen
    private val sessionErrors = arrayOf(
        Item.B001, Item.B002, Item.B003, Item.B004, Item.B005,
        Item.B008, Item.B018, Item.B025, Item.B101
    )

    // Codes that abort the current request
    private val requestErrors = arrayOf(Item.B025, Item.B023, Item.B022, Item.B010, Item.B026, Item.B029)
    /**
     * SupervisorJob keeps a failed confirm or logout child from cancelling the other jobs in the
     * scope, and the timer lives apart on the main thread.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val timerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var receivedAt: LocalDateTime = LocalDateTime.now()
    var entries: Array<OfflineEntry> = emptyArray()

    /** The session of this device with the server, if there is one. */
    fun getSession(): DeviceRegistration? = sessionManager.session

    // A request shown is the one the session's calls answer: its transaction goes with them.
    override fun setActiveRequest(request: Transaction) {
        super.setActiveRequest(request)
        // With no session, only the superclass records the request.
        sessionManager.session?.transId = request.transId
    }

    fun clearTransaction() {
        transaction = null
    }

    fun resetTransaction() {
        transaction = null
    }

    fun currentStep(): Step = step.value

    fun updateStep(value: Step) {
        step.value = value
    }

    private fun setRemainingSeconds(value: Int) {
        remainingSeconds.value = value
    }

    override fun reset() {
        super.reset()
        cancelTimer()
        updateStep(Step.IDLE)
        resetTransaction()
    }

    /**
     * Yields the registration only when token, transId and id are all set, so callers never see a
     * half-filled one.
     */
    fun registration(): DeviceRegistration? {
        val registration = sessionManager.session?.registration()
        return if (registration?.token != null && registration.transId != null && registration.id != null) {
            registration
        } else {
            null
        }
    }

    fun getString(key: String, table: String): String {
        val tables = if (settings.getLanguage() == Locale.AR) {
            common.ArabicTexts.getTexts()
        } else {
            common.DefaultTexts.getTexts()
        }
        // Both lookups are forced, so a missing table or key throws NullPointerException instead
        // of returning a fallback text.
        return tables[table]!![key]!!
    }

    fun onRequestReceived(response: Transaction) {
        val transId = response.transId
        val registration = sessionManager.session?.registration()
        if (registration != null) {
            registration.transId = transId
        }
        transaction = response
        updateStep(Step.RECEIVED_REQUEST)
        // Set before startTimer so the countdown starts from this value; a response with
        // remainingSecs 30 gives thirty one-second ticks before expiry, and 0 expires at once.
        setRemainingSeconds(response.remainingSecs.toInt())
        receivedAt = LocalDateTime.now()
        startTimer()
    }

    fun handleResponse(response: Transaction) {
        // NEXT and SUCCESS copy the reply's transId and requestInfo into the stored transaction
        // before acting, so later steps read the updated data; RETRY only alerts when the pending
        // step is FACE, and other actions change nothing.
        when (response.requestInfo.action) {
            ResponseAction.NEXT -> {
                val current = transaction!!
                current.transId = response.transId
                current.requestInfo = response.requestInfo
                showNextStep()
            }
            ResponseAction.SUCCESS -> {
                val current = transaction!!
                current.transId = response.transId
                current.requestInfo = response.requestInfo
                completeSuccess()
            }
            ResponseAction.RETRY -> {
                if (transaction!!.requestInfo.data!!.nextStep!! == StepType.FACE) {
                    showAlert(Alert(level = AlertLevel.ERROR, message = getString("F006", "errors")))
                }
            }
            else -> {}
        }
    }

    fun showNextStep() {
        // A traffic light on the step info is shown first as an alert, GREEN as success, YELLOW as
        // warning and RED as error, before the screen changes.
        val stepInfo = transaction!!.requestInfo.data?.stepInfo
        if (stepInfo != null) {
            val level = when (stepInfo.trafficLight) {
                TrafficLight.GREEN -> AlertLevel.SUCCESS
                TrafficLight.YELLOW -> AlertLevel.WARNING
                TrafficLight.RED -> AlertLevel.ERROR
            }
            showAlert(Alert(level = level, message = stepInfo.message))
        }
        when (transaction!!.requestInfo.data!!.nextStep!!) {
            StepType.RANDOMS -> {
                val randoms = transaction?.let { it.requestInfo.data!!.randoms!! }
                if (randoms == null) {
                    returnToDrawer()
                    return
                }
                // The challenge values travel inside the route path as JSON.
                navigator.routes.value = Route(Destination.PUSH, "CHALLENGE_VIEW/${Gson().toJson(randoms)}")
            }
            StepType.FACE -> navigator.routes.value = Route(Destination.PUSH, "FACE_CHALLENGE_VIEW")
            StepType.PIN -> navigator.routes.value = Route(Destination.PUSH, "PIN_CHALLENGE_VIEW")
            StepType.NOTICE -> {
                val notice = transaction?.notice()
                if (notice == null) {
                    returnToDrawer()
                    return
                }
                navigator.routes.value = Route(Destination.PUSH, "DISCLAIMER_VIEW/$notice")
            }
            StepType.FINGER -> navigator.routes.value = Route(Destination.PUSH, "PRINT_VERIFICATION_VIEW")
            else -> {}
        }
    }

    fun handleError(code: Item) {
        // B025 is in both lists, but the session check runs first, so B025 logs out rather than
        // returning to the drawer.
        val isSessionError = code in sessionErrors
        val isRequestError = code in requestErrors
        if (isSessionError) {
            logout()
            val message = getString(code.toString(), "errors")
            // The handler's method is resolved reflectively and cached
            try {
                // The handler's one-argument method is looked up once and cached under a fixed
                // key, so later session errors skip the reflective lookup.
                var method = ClassResolver.methodCache[1226699373]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ClassResolver.loadClass(
                        2561 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9,
                        (21598 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("getKeyMap", String::class.java)
                    ClassResolver.methodCache[1226699373] = method
                }
                (method as Method).invoke(handler, message)
            } catch (e: Throwable) {
                // Unwraps the exception thrown inside the invoked method, so callers see the
                // handler's own failure.
                throw e.cause ?: e
            }
            return
        }
        if (isRequestError) {
            returnToDrawer()
            showAlert(Alert(level = AlertLevel.ERROR, message = getString(code.toString(), "errors")))
            return
        }
        // Any code in neither list only shows its message and leaves the request and screen as
        // they are.
        showAlert(Alert(level = AlertLevel.ERROR, message = getString(code.name, "errors")))
    }

    fun cancelTimer() {
        val job = timerJob
        // timerJob is not cleared, so startTimer can relaunch only once the cancelled job has
        // completed.
        if (job != null && job.isActive) {
            job.cancel()
        }
    }

    fun confirm() {
        val registration = sessionManager.session?.registration()
        val transId = registration?.transId
        // Both transId and id must be set, or this throws before anything is sent.
        val request = ConfirmRequest(transId!!, registration!!.id!!.toLong())
        requestScope.launch(Dispatchers.Default) {
            repository.confirm(request, SessionCoroutine(this@OfflinePresenter))
        }
        // Navigation does not wait for the confirm call; SessionCoroutine closes the session when
        // its result arrives.
        navigator.routes.value = Route(Destination.PUSH_REPLACE, "WELCOME")
    }

    internal fun showAlert(
        alert: Alert,
        onDismiss: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // Hiding first makes a new alert raise a fresh visible change even when one is already
        // shown.
        if (alertVisible.value) {
            alertVisible.value = false
        }
        alert.onDismiss = { alertVisible.value = false }
        alert.onConfirm = onConfirm ?: { alertVisible.value = false }
        this.alert.value = alert
        alertVisible.value = true
    }

    fun logout() {
        // The screen changes at once; the handler call and clearing of the session follow on a
        // background thread.
        navigator.routes.value = Route(Destination.PUSH_REPLACE, "WELCOME")
        requestScope.launch(Dispatchers.Default) {
            try {
                // Shares this cache key and method name with SessionCoroutine, so whichever runs
                // first fills the entry for both.
                var method = ClassResolver.methodCache[-1924270033]
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        TextUtils.indexOf("", '0', 0, 0) + 2561,
                        9 - Color.blue(0),
                        (21597 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("fastDistinctBy")
                    ClassResolver.methodCache[-1924270033] = method
                }
                (method as Method).invoke(handler)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reached only after the handler call returns, so a failing call leaves the session in
            // place.
            sessionManager.session = null
        }
    }

    // Starts the countdown unless one is still running
    private fun startTimer() {
        val job = timerJob
        if (job != null && !job.isCompleted) {
            return
        }
        timerJob = timerScope.launch(Dispatchers.Main, block = PollingCoroutine(this))
    }

    internal fun returnToDrawer() {
        val current = navigator.routes.value.screen
        cancelTimer()
        updateStep(Step.IDLE)
        transaction = null
        // The current screen is read before the transaction is cleared, and nothing is pushed when
        // the drawer is already showing or no screen is set.
        if (current != "DRAWER_VIEW" && current.isNotEmpty()) {
            navigator.routes.value = Route(Destination.POP_TO, "DRAWER_VIEW")
        }
    }

    private fun completeSuccess() {
        val androidUrl = transaction!!.requestInfo.data!!.metaData!!.androidUrl
        // With androidUrl set, the transaction is kept for the success screen; otherwise the
        // request is closed and the drawer is shown again.
        if (androidUrl != null) {
            cancelTimer()
            updateStep(Step.IDLE)
            navigator.routes.value = Route(Destination.PUSH, "AUTHENTICATION_SUCCESS")
            return
        }
        showAlert(Alert(level = AlertLevel.SUCCESS, message = getString("Success", "global")))
        cancelTimer()
        updateStep(Step.IDLE)
        navigator.routes.value = Route(Destination.POP_TO, "DRAWER_VIEW")
        transaction = null
    }
}
