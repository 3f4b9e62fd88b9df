package common

import kotlinx.coroutines.flow.MutableStateFlow
import o.RequestAction

/**
 * The request being answered: the server's information about it, the texts in the app's language and the
 * message for the person, which the screens show.
 */
class AppRepository(private val settings: SettingsRepository) {
    var infoResponse: InfoResponse? = null
    val messages = MutableStateFlow<StatusMessage?>(null)

    fun getText(key: String, table: String): String {
        val texts = if (settings.getLanguage() == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
        return texts[table]!![key]!!
    }

    /** Forgets the request. */
    fun reset() {
        infoResponse = null
    }

    companion object {
        @JvmStatic
        fun showMessage(repository: AppRepository, message: StatusMessage, onShown: Any?, mask: Int) {
            repository.messages.value = message
        }

        /** Hidden call of a member; key + inverseKey picks it: 1 is reset. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            1 -> (args[0] as AppRepository).reset()
            else -> throw IllegalArgumentException("AppRepository has no member ${key + inverseKey}")
        }
    }
}

/** The server's information about a request: what it asks and of whom (the service provider's entity and app link). */
class InfoResponse(@JvmField val requestInfo: RequestInfo)

class RequestInfo(@JvmField val data: RequestData?, @JvmField val action: RequestAction? = null)

class RequestData(
    @JvmField val metaData: RequestMetaData?,
    // The fingerprint step's settings: finger codes (1-5 right hand, 6-10 left, thumb first), how many
    // prints, their quality in percent and the seconds the scan may take.
    @JvmField val selectedFps: Array<Int>? = null,
    @JvmField val availableFingers: Array<Int>? = null,
    @JvmField val numberOfRequiredFps: Int? = null,
    @JvmField val fpQuality: Int? = null,
    @JvmField val fpCaptureTimeout: Int? = null,
)

class RequestMetaData(@JvmField val androidUrl: String?, @JvmField val entity: String?)

/** A message for the person: its kind, its text and the key of its title in the "global" texts. */
class StatusMessage(val status: MessageStatus, val message: String, val titleKey: String = status.titleKey) {
    /** As the callers build it: the two actions are not given, and bit 16 of mask takes the title from the kind. */
    constructor(status: MessageStatus, onClick: Any?, onDismiss: Any?, message: String, titleKey: String?, mask: Int) :
        this(status, message, if (mask and 16 != 0 || titleKey == null) status.titleKey else titleKey)
}

enum class MessageStatus(val titleKey: String) { SUCCESS("Success"), ERROR("Error") }

/** The base of the view models that the app's component builds. */
abstract class BaseViewModel : androidx.lifecycle.ViewModel()
