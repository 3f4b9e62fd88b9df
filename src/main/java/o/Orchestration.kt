/*
 * Gives the offline orchestration its own names for existing app types, plus its small state,
 * alert and session types. A typealias makes no new type, so a Route is a NavigationCommand
 * wherever it is passed. SessionManager finds the stored activation in the HAWAITI preferences on
 * first read and keeps it.
 */
package o

import android.content.Context
import common.InfoResponse
import common.NavigationCommand
import common.NavigationManager
import common.SettingsRepository

/*
 * The names the orchestration (OfflinePresenter) uses for what the app already has: the navigation
 * commands, the request being answered, the server's error codes, the language settings.
 */
typealias Navigator = NavigationManager
typealias Route = NavigationCommand
typealias Destination = NavigationType
typealias Item = ErrorCode
typealias Transaction = InfoResponse
typealias OfflineRepository = ClientService
typealias LanguageSettings = SettingsRepository
/**
 * This Locale is common.Language, not java.util.Locale; a file using both must qualify one.
 */
typealias Locale = common.Language
typealias InjectConstructor = javax.inject.Inject

/** Where answering a request stands. */
enum class Step { IDLE, RECEIVED_REQUEST }

/** The step the server asks for next (a QUESTION has no route of the orchestration's). */
enum class StepType { RANDOMS, FACE, PIN, NOTICE, FINGER, QUESTION }

/** What the server's answer to a step says: go on, done, or try the step again. */
typealias ResponseAction = RequestAction

/** How a step went, as the server rates it. */
enum class TrafficLight { GREEN, YELLOW, RED }

/** The server's word on the step just answered. */
class StepInfo(val trafficLight: TrafficLight, val message: String)

/**
 * A new Alert starts at SUCCESS unless another level is given.
 */
enum class AlertLevel { SUCCESS, WARNING, ERROR }

/** A message for the person while a request is answered, with what closing and confirming it do. */
class Alert(
    val level: AlertLevel = AlertLevel.SUCCESS,
    val message: String = "",
    var onDismiss: () -> Unit = {},
    var onConfirm: () -> Unit = {}
)

/** Confirms the request's transaction to the server. */
class ConfirmRequest(val transId: String, val id: Long)

/** Entries kept for the offline list. */
class OfflineEntry

/**
 * The device's session with the server: the activation stored on this device (preferences HAWAITI: token,
 * transaction id, id, the person's names) and the app-set id the request calls carry.
 */
class SessionManager(private val context: Context) {
    /**
     * Starts null; nothing in this class sets it.
     */
    var appSetId: String? = null
    /**
     * Once a registration is held, later changes to the stored activation are not seen here.
     */
    var session: DeviceRegistration? = null
        // Read from the stored activation while none is held, so an activation finished after the start counts.
        get() = field ?: stored().also { field = it }

    private fun stored(): DeviceRegistration? {
        val preferences = context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
        // Without a TOKEN there is no session and nothing else is read; missing names read as
        // empty strings, a missing transaction id or id as null.
        val token = preferences.getString("TOKEN", null) ?: return null
        return DeviceRegistration(token, preferences.getString("TRANS_ID", null), preferences.getString("ID", null),
            preferences.getString("AR_NAME", ""), preferences.getString("EN_NAME", ""))
    }
}

/** The session's registration: token, the transaction being answered, the id, the person's names. */
class DeviceRegistration(val token: String?, var transId: String?, val id: String?, val arName: String?, val enName: String?) {
    /**
     * Returns this very object, so setting transId on the result changes the session's
     * registration.
     */
    fun registration(): DeviceRegistration = this
}
