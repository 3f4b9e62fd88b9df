/*
 * Keeps one activation's state between screens and persists the finished one. begin must run
 * before the PIN steps read activation or the transaction hash; updateClientState replaces the
 * data after a step. storeActivation writes it to shared preferences, then forgets the PIN and the
 * in-memory data before moving to success. Screens reach its private parts through the numbered
 * dispatch.
 */
package common

import android.content.Context
import o.ErrorCode
import o.NavigationType
import o.PinRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activation in progress: the national id it runs for, the data the server gave it, the PIN
 * chosen on the create-PIN screen; it stores the finished activation and moves on to success.
 */
class ActivationManager(
    private val context: Context,
    private val pins: PinRepository,
    private val navigation: NavigationManager,
    private val settings: SettingsRepository
) {
    /**
     * Empty until begin is called.
     */
    var idNumber: String = ""
        private set
    var activation: ActivationData? = null
        private set
    // Whether the PIN goes as a credential (the account operations) rather than with the transaction hash.
    var sendsCredential = false

    /** Begins the PIN steps for the activation the server opened for this national id. */
    fun begin(idNumber: String, data: ActivationData) {
        this.idNumber = idNumber
        activation = data
    }

    /**
     * Empty when no activation is held or the server gave no hash, so callers always get a string.
     */
    fun getTransactionHash(): String = activation?.transactionHash ?: ""

    /** The activation stored on this device (token, transaction id, context id), or none before it is activated. */
    fun storedActivation(): ActivationData? {
        val preferences = context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
        // A stored token alone decides that an activation exists; the transaction id and id may
        // still be null.
        val token = preferences.getString("TOKEN", null) ?: return null
        return ActivationData(token, preferences.getString("TRANS_ID", null), preferences.getString("ID", null))
    }

    /** The server's answer to the PIN: the device is activated and fast login starts the app from now on. */
    fun storeActivation(data: ActivationData) {
        // All four values go in one edit that apply writes in the background; a null token removes
        // the key, and storedActivation then finds none.
        context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", data.token)
            .putString("TRANS_ID", data.transId)
            .putString("ID", data.id)
            .putBoolean("FAST_LOGIN", true)
            .apply()
        // The PIN and the activation in progress are dropped before navigating, so the success
        // screen starts with neither.
        pins.clearPin()
        activation = null
        navigation.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "SUCCESS"))
    }

    /** The message for the person about the activation, if any. */
    private val messageState = MutableStateFlow<StatusMessage?>(null)

    fun getMessageState(): StateFlow<StatusMessage?> = messageState

    /** The activation as the server gave it after a step (the fingerprint step). */
    fun updateClientState(data: ActivationData) {
        activation = data
    }

    /** The error text for a code, in the app's language. */
    fun errorText(code: ErrorCode): String? {
        val texts = if (settings.getLanguage() == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
        // Looks in the errors section under the enum constant's name; a missing section or key
        // gives null.
        return texts["errors"]?.get(code.name)
    }

    companion object {
        /** Hidden call of a manager's member; key + inverseKey picks it. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            // args[0] must be the manager; members 12 and 13 also need args[1] to be an ErrorCode.
            val manager = args[0] as ActivationManager
            // The sum picks the member: for example 4 and 1 give 5, the PIN, and any sum without a
            // branch throws.
            return when (key + inverseKey) {
                // No activation to confirm: the activation starts again from the beginning.
                0 -> manager.navigation.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME"))
                1 -> manager.sendsCredential
                5 -> manager.pins.pin
                10 -> manager.activation
                13 -> manager.errorText(args[1] as ErrorCode)
                // The activation gives the fingerprint step no capture options (11) and no scan settings of its own (14).
                11, 14 -> null
                // When no translation exists, the code's name becomes the message text.
                12 -> (args[1] as ErrorCode).let { code ->
                    manager.messageState.value = StatusMessage(MessageStatus.ERROR, manager.errorText(code) ?: code.name, "Error")
                }
                else -> throw IllegalArgumentException("ActivationManager has no member ${key + inverseKey}")
            }
        }
    }
}
