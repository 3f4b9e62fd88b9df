package o

import android.content.Context
import common.ActivationData

/**
 * The activation the device keeps (stored when it finished, preferences HAWAITI), which the location checks
 * are sent with: its token, transaction id and context id.
 */
class NfcSessionStore(context: Context) {
    private val preferences = context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)

    /** Where the current token comes from; none before the device is activated. */
    val tokenSource: NfcSessionStore? get() = this.takeIf { preferences.contains("TOKEN") }

    /** The server's data of the activation: its transaction id. */
    val serverKeys: String? get() = preferences.getString("TRANS_ID", null)

    fun fetchToken(): ActivationData = ActivationData(
        preferences.getString("TOKEN", null), preferences.getString("TRANS_ID", null), preferences.getString("ID", null)
    )
}
