/*
 * Holds no state of its own: each property and fetchToken asks ActivationManager for the stored
 * activation again, so they follow it as it changes.
 */
package o

import common.ActivationData
import common.ActivationManager

/**
 * The activation the device keeps (stored when it finished, ActivationManager.storedActivation), which the
 * location checks are sent with: its token, transaction id and context id.
 */
class NfcSessionStore(private val activations: ActivationManager) {
    /** Where the current token comes from; none before the device is activated. */
    val tokenSource: NfcSessionStore? get() = this.takeIf { activations.storedActivation() != null }

    /** The server's data of the activation: its transaction id. */
    val serverKeys: String? get() = activations.storedActivation()?.transId

    /**
     * Never returns null: with no stored activation it gives one made of three nulls.
     */
    fun fetchToken(): ActivationData = activations.storedActivation() ?: ActivationData(null, null, null)
}
