/*
 * Polls the server every few seconds for pending sign-in requests from service providers, keeps
 * the first one as the active request in the shared repository, and lets the screen accept or
 * reject it. The repository's RequestState drives the flow: a poll round fetches only from IDLE
 * and passes through SEARCHING, and each state change is turned into localized status text and
 * into the loading flag of UiState. The network callback and the network-failure branches both
 * move to NO_NETWORK, which clears the active request and stops polling; onAvailable is the path
 * back into polling. Server calls run on the IO dispatcher and their results are applied on Main,
 * and onCleared resets the state and unregisters the callback.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ValueHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import common.AccessMode
import common.ActionBody
import common.AppSetIdProvider
import common.ArabicTexts
import common.ClientInfo
import common.DefaultTexts as EnglishTexts
import o.ErrorCode
import o.ErrorEvent
import o.ErrorReporter
import o.ErrorType
import common.Language
import common.LanguageProvider
import common.StatusMessage
import common.MessageStatus
import common.PushConfig
import common.RequestApi
import common.RequestRepository
import common.RequestState
import common.RequestType
import common.RequestsBody
import common.RequestsResponse
import o.ResultStatus
import common.SpRequest
import common.Topic
import common.TopicChannel
import common.TopicPrefix
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

class RequestViewModel @Inject constructor(
    val repository: RequestRepository,
    private val dataStore: RequestApi,
    private val languageProvider: LanguageProvider,
    private val config: PushConfig,
    private val errorReporter: Lazy<ErrorReporter>,
    private val params: AppSetIdProvider,
    val servicesObject: Any,
    private val context: Context
) : ViewModel() {

    /**
     * Holds the one polling loop; startPolling checks it so that a second loop is not launched
     * while this one is running.
     */
    private var pollJob: Job? = null
    /**
     * Set only after registration has happened. If the scope is cancelled during the 50 ms delay,
     * registration never runs, and onCleared then skips unregistering.
     */
    private var isCallbackRegistered = false

    /**
     * Starts from the provider's saved phrase. handleResponse replaces and saves it whenever the
     * server sends a different one.
     */
    var phrase by mutableStateOf(languageProvider.getPhrase())
        private set
    /**
     * Rewritten by updateStatusMessage on every state or language change; until the first change
     * it holds the phrase.
     */
    var MQTT_MESSAGE by mutableStateOf(languageProvider.getPhrase())
        private set

    /**
     * Any value other than FAST_ACCESS makes showRequest raise a toast, and dismissing that toast
     * sets this back to FAST_ACCESS.
     */
    var phraseKey by mutableStateOf(AccessMode.FAST_ACCESS.name)
    /**
     * Set when the server answers B102, after polling has been stopped.
     */
    var isDialogVisible by mutableStateOf(false)
    var isRetrying by mutableStateOf(false)
    var isOffline by mutableStateOf(false)

    // The device id comes from the services object's "getKeyMap" method, looked up by name.
    val deviceId: String = try {
        servicesObject.javaClass.getMethod("getKeyMap").invoke(servicesObject) as String
    } catch (e: Throwable) {
        // Reflection wraps the method's own exception, so its cause is rethrown and construction
        // fails with the real error.
        throw e.cause ?: e
    }
    private val connectivityManager = context.getSystemService(
        ConnectivityManager::class.java
    )

    /**
     * The active request's time in minutes, never below 1. For example, 30 s gives 0.5, which is
     * raised to 1.0, and 150 s gives 2.5.
     */
    var remainingMinutes = 1.0
        private set
    /**
     * Defaults to true and stays true when the status call does not succeed.
     */
    var isBleEnabled = true

    // For connectivity observing.
    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Acts only when coming back from NO_NETWORK. Any other state means polling was not
            // stopped for lack of network.
            if (repository.getState() == RequestState.NO_NETWORK) {
                repository.setState(RequestState.IDLE)
                startPolling()
            }
        }

        override fun onLost(network: Network) {
            setNoNetwork()
        }
    }

    init {
        // With no active network at start, the state begins as NO_NETWORK. The loop started next
        // then skips every round, because getRequests fetches only from IDLE, until onAvailable
        // resets the state.
        if (connectivityManager != null && connectivityManager.activeNetwork == null) {
            setNoNetwork()
        }
        startPolling()
        viewModelScope.launch {
            registerNetworkCallback()
            // collect never returns while the scope lives, so the language collection below needs
            // its own coroutine.
            repository.stateFlow().collect { updateStatusMessage(it) }
        }
        viewModelScope.launch {
            languageProvider.languageFlow().collect { updateStatusMessage(repository.getState()) }
        }
        checkBleStatus()
    }

    fun startPolling() {
        val job = pollJob
        // A running job is kept; a completed or cancelled one is replaced by a new loop.
        if (job != null && !job.isCompleted) return

        pollJob = viewModelScope.launch(Dispatchers.Main) {
            while (viewModelScope.isActive) {
                try {
                    // Each round is capped at 5 s; a timeout or any other exception lands in the
                    // catch below and resets the state to IDLE so the next round can run. A lost
                    // network cancels the round and stays NO_NETWORK, so its return starts polling.
                    withTimeout(5000L) {
                        getRequests()
                    }
                } catch (e: Exception) {
                    if (repository.getState() != RequestState.NO_NETWORK) repository.setState(RequestState.IDLE)
                }
                // The pause follows each round, so a round that uses its full 5 s leaves about 10
                // s between the starts of two rounds.
                delay(5000L)
            }
        }
    }

    private suspend fun getRequests() {

        // Any state other than IDLE (a request on screen, an action running, offline) skips the
        // round, so polling does not overwrite that state.
        if (repository.getState() != RequestState.IDLE) return

        repository.setState(RequestState.SEARCHING)
        val request = repository.getSession() ?: return

        // A missing app-set id is only reported; the request still goes out with a null id.
        if (params.appSetId == null){
            errorReporter.get().reportUnexpectedError(ErrorEvent(ErrorType.SDK_ERROR, "Couldn't produce appsetID", null, 1))
        }

        // A missing token or id throws here. The poll loop catches the exception and returns the
        // state to IDLE.
        val token = request.token!!
        val id = request.id!!.toLong()
        // The client info comes from the services object's "getCentere0LSkKk" method, looked up by name.
        val clientInfo = try {
            servicesObject.javaClass.getMethod("getCentere0LSkKk", String::class.java)
                .invoke(servicesObject, params.appSetId) as ClientInfo?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = RequestsBody(token, id, deviceId, params.appSetId, clientInfo)
        val result = withContext(Dispatchers.IO) {
            dataStore.getRequests(body)
        }
        // B102 stops polling and opens the dialog; every other failure code is shown as an error.
        // Both cases go back to IDLE, but after B102 no further round runs until startPolling is
        // called again.
        when (result.status) {
            ResultStatus.SUCCESS -> handleResponse(result.data!!)
            ResultStatus.FAILURE -> {
                val code = result.error!!.Code
                if (code == ErrorCode.B102) {
                    stopPolling()
                    isDialogVisible = true
                } else {
                    repository.showError(code)
                }
                repository.setState(RequestState.IDLE)
            }
            ResultStatus.API_FAILURE -> {
                val e = result.failure!!.exception
                // Both network exception types show F025 and go offline. Any other API failure
                // stays IDLE so that the next round retries.
                if (e is UnknownHostException) {
                    repository.showError(ErrorCode.F025)
                    setNoNetwork()
                } else if (e is IOException) {
                    repository.showError(ErrorCode.F025)
                    setNoNetwork()
                } else {
                    repository.showError(ErrorCode.F025)
                    repository.setState(RequestState.IDLE)
                }
            }
            ResultStatus.UNEXPECTED -> {
                repository.showError(ErrorCode.S999)
                repository.setState(RequestState.IDLE)
            }
            else -> return
        }
    }

    /**
     * Runs in the same coroutine before the state collection begins, so that collection starts
     * only after the delay.
     */
    private suspend fun registerNetworkCallback() {
        delay(50L)
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        isCallbackRegistered = connectivityManager != null
    }

    private fun checkBleStatus() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                dataStore.getLvStatus()
            }
            var enabled = true
            if (result.status == ResultStatus.SUCCESS) {
                // Only the exact status "BLE" enables it; any other string from a successful call
                // disables it.
                enabled = result.data!!.status == "BLE"
            }
            isBleEnabled = enabled
        }
    }

    fun subscribeToRequestTopic() {
        // Requires an active request. For example, spId 7 and requestId 42 give the topic name
        // "SP_OTP/7/42".
        val spId = repository.activeRequest()!!.spId()
        val requestId = repository.activeRequest()!!.requestId()
        val topic = Topic(TopicChannel.PUSH, TopicPrefix.SP_OTP.name + "/" + spId + "/" + requestId)
        config.pushClient.subscribeToTopic(topic.name)
    }

    fun dismissRequest() {
        repository.dismissRequest()
    }

    fun rejectRequest() {
        // PERFORMING_ACTION makes UiState.isLoading true, so the spinner shows while the call
        // runs.
        repository.setState(RequestState.PERFORMING_ACTION)
        val request = repository.getSession() ?: return
        val transId = request.transId!!
        val token = request.token!!
        val id = request.id!!.toLong()

        val body = ActionBody(token, transId, id)
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                dataStore.rejectAuth(body)
            }
            // Success shows the rejection message and resets to polling. Every failure except a
            // network loss returns to RECEIVED_REQUEST, so the same request can be acted on again.
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    showRejectionMessage()
                    reset()
                }
                ResultStatus.FAILURE -> {
                    repository.setState(RequestState.RECEIVED_REQUEST)
                    repository.showError(result.error!!.Code)
                }
                ResultStatus.API_FAILURE -> {
                    val e = result.failure!!.exception
                    if (e is UnknownHostException) {
                        repository.showError(ErrorCode.F025)
                        setNoNetwork()
                    } else if (e is IOException) {
                        repository.showError(ErrorCode.F025)
                        setNoNetwork()
                    } else {
                        repository.showError(ErrorCode.F025)
                        repository.setState(RequestState.RECEIVED_REQUEST)
                    }
                }
                ResultStatus.UNEXPECTED -> {
                    repository.showError(ErrorCode.S999)
                    repository.setState(RequestState.RECEIVED_REQUEST)
                }
                else -> {}
            }
        }
    }

    /**
     * Arabic returns arName as stored. Otherwise, "SAMPLE NAME" becomes "Sample, Name" and then
     * "Sample Name"; any commas already in enName are dropped as well.
     */
    fun getUserName(): String {
        val request = repository.getSession() ?: return ""

        if (languageProvider.getLanguage() == Language.AR) {
            return request.arName!!
        }

        // Capitalised words joined with ", ", then the commas are dropped.
        return request.enName!!.lowercase(Locale.ROOT)
            .split(" ")
            .joinToString(transform = { word -> word.replaceFirstChar { it.uppercase() } })
            .replace(",", "")
    }

    fun getRequestType(): RequestType {
        // CHALLENGE is the answer whenever there is no active request.
        if (repository.activeRequest() != null) {
            return repository.activeRequest()!!.requestInfo.type
        }
        return RequestType.CHALLENGE
    }

    fun showNfcScanSuccess() {
        val texts = if (languageProvider.getLanguage() == Language.AR) {
            ArabicTexts.getTexts()
        } else {
            EnglishTexts.getTexts()
        }
        // The text tables must contain NFC/SCAN_SUCCEEDED; otherwise !! throws.
        val message = texts["NFC"]!!["SCAN_SUCCEEDED"]!!
        repository.showMessage(StatusMessage(MessageStatus.SUCCESS, message, MessageStatus.SUCCESS.titleKey))
    }

    private fun reset() {
        // The loop is launched on Main and its first round runs after this call returns, by which
        // time the state is already IDLE and the request and message are cleared.
        startPolling()
        repository.clearActiveRequest()
        repository.setState(RequestState.IDLE)
        repository.clearMessage()
    }

    private fun handleResponse(response: RequestsResponse) {
        // Only the first request is shown (see showRequest); an empty array returns to IDLE for
        // the next round.
        if (response.spRequests.isNotEmpty()) {
            showRequest(response.spRequests)
        } else {
            repository.setState(RequestState.IDLE)
        }
        // The phrase is saved only when it changes, which avoids a write on every round.
        if (phrase != response.phrase) {
            languageProvider.savePhrase(response.phrase)
            phrase = response.phrase
        }
    }

    private fun showRequest(requests: Array<SpRequest>) {
        val request = requests[0]
        repository.setActiveRequest(request)
        remainingMinutes = max(request.remainingSecs / 60.0, 1.0)

        if (phraseKey != AccessMode.FAST_ACCESS.name) {
            val message = getText("requestToast")
            repository.showMessage(
                StatusMessage(MessageStatus.SUCCESS, message, MessageStatus.SUCCESS.titleKey),
                onDismiss = {
                    repository.isRequestSheetVisible.value = false
                    phraseKey = AccessMode.FAST_ACCESS.name
                }
            )
        }
    }

    private fun updateStatusMessage(state: RequestState) {
        // IDLE and SEARCHING share one text, so the label does not change between the parts of a
        // poll round.
        val message = when (state) {
            RequestState.IDLE -> getText("LOOKING_FOR_REQUEST")
            RequestState.SEARCHING -> getText("LOOKING_FOR_REQUEST")
            RequestState.RECEIVED_REQUEST -> getRequestMessage()
            RequestState.PERFORMING_ACTION -> getText("PERFORMING_ACTION")
            RequestState.NO_NETWORK -> getText("noConnection")
            else -> getText("noRequests")
        }
        MQTT_MESSAGE = message
    }

    private fun getRequestMessage(): String {
        // Returns an empty string when there is no active request or its metadata has no message.
        // Missing data or metaData throws instead.
        if (repository.activeRequest() == null) return ""

        val metaData = repository.activeRequest()!!.requestInfo.data!!.metaData!!
        if (metaData.message == null) return ""
        return metaData.message!!
    }

    fun stopPolling() {
        val job = pollJob
        // Cancels only a running job; a null or finished job is left alone.
        if (job != null && job.isActive) {
            job.cancel(null)
        }
    }

    /**
     * The order matters: NO_NETWORK is set before the request is dropped, and stopping the loop
     * ends the rounds until onAvailable restarts them.
     */
    private fun setNoNetwork() {
        repository.setState(RequestState.NO_NETWORK)
        repository.clearActiveRequest()
        stopPolling()
    }

    /**
     * All keys are read from the "fastAccess" section of the current language's table; a missing
     * key throws.
     */
    private fun getText(messageKey: String): String {
        val file = if (languageProvider.getLanguage() != Language.AR) {
            EnglishTexts.getTexts()
        } else {
            ArabicTexts.getTexts()
        }
        return file["fastAccess"]!![messageKey]!!
    }

    private fun showRejectionMessage() {
        val message = getText("rejectionMsg")
        // Both callbacks hide the request sheet, and the second one also sets phraseKey back to
        // FAST_ACCESS, as the toast in showRequest does.
        repository.showMessage(
            StatusMessage(
                MessageStatus.SUCCESS,
                {
                    repository.isRequestSheetVisible.value = false
                },
                {
                    repository.isRequestSheetVisible.value = false
                    phraseKey = AccessMode.FAST_ACCESS.name
                },
                message,
                null,
                16
            )
        )
    }

    // What the fast-access home shows in its body: FAST_ACCESS, INDEX, LOCATION_VERIFICATION_BLE or SETTINGS.
    private var screen by mutableStateOf("FAST_ACCESS")
    // Whether the service provider's code of an OTP request is shown.
    var isOtpVisible by mutableStateOf(false)
        private set

    /** What the home's loading dialog shows: a spinner while an action runs, and the message for the person. */
    inner class UiState {
        /**
         * Eagerly starts collecting when UiState is built, so the value is current even before the
         * screen observes it; it starts as false.
         */
        val isLoading: StateFlow<Boolean> = repository.stateFlow().map { it == RequestState.PERFORMING_ACTION }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val dialogState: StateFlow<StatusMessage?> = repository.messages
    }

    /**
     * Declared after repository and viewModelScope are available, because UiState reads them
     * during its construction.
     */
    val uiState = UiState()

    fun currentScreen(): String = screen

    fun setCurrentScreen(name: String) {
        screen = name
    }

    /** Back from another view (NFC, location): the location verification offered and the requests are read again. */
    fun refreshData() {
        checkBleStatus()
        startPolling()
    }

    /**
     * Gives an empty string when there is no session or its id is null.
     */
    fun userId(): String = repository.getSession()?.id.orEmpty()

    // The drawer offers BLE location verification while this holds (the server's status says BLE), NFC otherwise.
    fun isNfcSupported(): Boolean = isBleEnabled

    fun showOtp() {
        isOtpVisible = true
    }

    /** Accepts the request shown: the server answers with its first step, to which the orchestration leads. */
    fun accept() {
        // Without an active request or its transId, it returns without changing the state.
        val request = repository.activeRequest() ?: return
        val transId = request.transId ?: return
        repository.setState(RequestState.PERFORMING_ACTION)
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                dataStore.acceptAuth(ValueHolder(transId))
            }
            // On success the request and the server's step are handed to the repository. A FAILURE
            // code goes to handleError; every other outcome shows F025, and both failure paths
            // return to RECEIVED_REQUEST.
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    repository.onRequestReceived(request)
                    repository.handleResponse(result.data!!)
                }
                ResultStatus.FAILURE -> {
                    repository.setState(RequestState.RECEIVED_REQUEST)
                    repository.handleError(result.error!!.Code)
                }
                else -> {
                    repository.setState(RequestState.RECEIVED_REQUEST)
                    repository.showError(ErrorCode.F025)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Leaves the shared state at IDLE, ends the loop, and unregisters the callback only when
        // registration actually happened.
        repository.setState(RequestState.IDLE)
        stopPolling()
        if (isCallbackRegistered) {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            isCallbackRegistered = false
        }
    }
}
