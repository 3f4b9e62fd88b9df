/*
 * Holds the one request the app is answering and the message shown to the person, as state the
 * screens can observe. setActiveRequest stores the InfoResponse, opens the sheet and moves the
 * state to RECEIVED_REQUEST. clearActiveRequest undoes the first two steps, and dismissRequest and
 * reset also return the state to IDLE. Messages pass through the messages flow: showMessage,
 * showError and the static showMessage set it, and clearMessage empties it. Texts come from
 * ArabicTexts or DefaultTexts, chosen by the settings' language and looked up by table and then by
 * key. The companion's dispatch reaches reset by a number instead of by name.
 */
package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.ErrorCode
import o.RequestAction
import o.StepInfo
import o.StepType

/**
 * The request being answered: the server's information about it, the texts in the app's language and the
 * message for the person, which the screens show.
 */
open class AppRepository(private val settings: SettingsRepository) {
    /**
     * A plain field, so changing it notifies no observer; the methods that set it also change
     * isRequestSheetVisible and, except clearActiveRequest, the state.
     */
    var infoResponse: InfoResponse? = null
    /**
     * Null means no message is shown; a new message replaces the old one, since a StateFlow keeps
     * only its latest value.
     */
    val messages = MutableStateFlow<StatusMessage?>(null)
    /**
     * Private so that every write goes through setState; it starts at IDLE.
     */
    private val state = MutableStateFlow(RequestState.IDLE)
    /** Whether the request's sheet is open over the fast-access home. */
    val isRequestSheetVisible = MutableStateFlow(false)

    fun getState(): RequestState = state.value

    fun setState(value: RequestState) {
        state.value = value
    }

    /**
     * Exposed read-only; StateFlow does not emit again when a value equal to the current one is
     * set.
     */
    fun stateFlow(): StateFlow<RequestState> = state

    fun activeRequest(): InfoResponse? = infoResponse

    /** A request came in: it is shown until it is answered, dismissed or cleared. */
    open fun setActiveRequest(request: InfoResponse) {
        // The request is stored before the sheet opens and the state changes, so code reacting to
        // either change already finds activeRequest set.
        infoResponse = request
        isRequestSheetVisible.value = true
        setState(RequestState.RECEIVED_REQUEST)
    }

    /**
     * Leaves the state unchanged; dismissRequest and reset call this and then also set IDLE.
     */
    fun clearActiveRequest() {
        infoResponse = null
        isRequestSheetVisible.value = false
    }

    /** Hides the request and looks for the next one. */
    fun dismissRequest() {
        clearActiveRequest()
        setState(RequestState.IDLE)
    }

    fun showMessage(message: StatusMessage, onDismiss: (() -> Unit)? = null) {
        messages.value = message
    }

    fun clearMessage() {
        messages.value = null
    }

    /** The error's text, in the app's language, as the message for the person. */
    fun showError(code: ErrorCode) {
        // The error code's enum name is the key into the "errors" table, and the title key is
        // always "Error", from MessageStatus.ERROR.
        showMessage(StatusMessage(MessageStatus.ERROR, getText(code.name, "errors"), MessageStatus.ERROR.titleKey))
    }

    /**
     * Reads the language on every call, so a changed setting applies to the next text; a missing
     * table or key throws NullPointerException through the !! operators.
     */
    fun getText(key: String, table: String): String {
        val texts = if (settings.getLanguage() == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
        return texts[table]!![key]!!
    }

    /** Forgets the request and looks for the next one. */
    open fun reset() {
        clearActiveRequest()
        setState(RequestState.IDLE)
    }

    companion object {
        /**
         * Static form of showMessage for callers that pass the repository as an argument; it sets
         * the message flow directly, whatever onShown and mask are.
         */
        @JvmStatic
        fun showMessage(repository: AppRepository, message: StatusMessage, onShown: Any?, mask: Int) {
            repository.messages.value = message
        }

        /** Hidden call of a member; key + inverseKey picks it: 1 is reset. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            // Example: key 3 and inverseKey -2 sum to 1, which resets the AppRepository in
            // args[0]; any other sum throws IllegalArgumentException.
            1 -> (args[0] as AppRepository).reset()
            else -> throw IllegalArgumentException("AppRepository has no member ${key + inverseKey}")
        }
    }
}

/** The server's information about a request: what it asks and of whom (the service provider's entity and app link). */
class InfoResponse(@JvmField var requestInfo: RequestInfo) {
    /** The transaction answering the request, the service provider, the request, and the seconds left to answer it. */
    var transId: String? = null
    var spId: String? = null
    var requestId: String? = null
    var remainingSecs: Long = 0

    /**
     * Function forms of the spId and requestId properties, returning the same values.
     */
    fun spId(): String? = spId

    fun requestId(): String? = requestId

    /** The notice to accept, for a NOTICE step. */
    fun notice(): String? = requestInfo.data?.notice
}

/**
 * Holds the request's data and the person's answer, which defaults to null; the type is CHALLENGE
 * unless it is set.
 */
class RequestInfo(@JvmField val data: RequestData?, @JvmField var action: RequestAction? = null) {
    var type: RequestType = RequestType.CHALLENGE
}

/**
 * Every field may be null, which is why readers such as InfoResponse.notice use safe calls.
 */
class RequestData(
    @JvmField val metaData: RequestMetaData?,
    // The fingerprint step's settings: finger codes (1-5 right hand, 6-10 left, thumb first), how many
    // prints, their quality in percent and the seconds the scan may take.
    @JvmField val selectedFps: Array<Int>? = null,
    @JvmField val availableFingers: Array<Int>? = null,
    @JvmField val numberOfRequiredFps: Int? = null,
    @JvmField val fpQuality: Int? = null,
    @JvmField val fpCaptureTimeout: Int? = null,
) {
    /**
     * The step the request moves to next and its details; both stay null until they are set.
     */
    var nextStep: StepType? = null
    var stepInfo: StepInfo? = null
    var randoms: List<Int>? = null
    var notice: String? = null
}

/**
 * The service provider's Android link and entity name; either may be null.
 */
class RequestMetaData(@JvmField val androidUrl: String?, @JvmField val entity: String?) {
    /** The request's text for the person, and the code a service provider's OTP request shows. */
    var message: String? = null
    var otp: String? = null
}

/** A message for the person: its kind, its text and the key of its title in the "global" texts. */
class StatusMessage(val status: MessageStatus, val message: String, val titleKey: String = status.titleKey) {
    /** As the callers build it: the two actions are not given, and bit 16 of mask takes the title from the kind. */
    constructor(status: MessageStatus, onClick: Any?, onDismiss: Any?, message: String, titleKey: String?, mask: Int) :
        this(status, message, if (mask and 16 != 0 || titleKey == null) status.titleKey else titleKey)
}

/**
 * Each kind carries its own title key, which StatusMessage uses when no other title key is given.
 */
enum class MessageStatus(val titleKey: String) { SUCCESS("Success"), ERROR("Error") }

/** The base of the view models that the app's component builds. */
abstract class BaseViewModel : androidx.lifecycle.ViewModel()
