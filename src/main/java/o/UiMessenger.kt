/*
 * Bridges the device authentication to the rest of the app. It reads the stored activation,
 * replaces the current screen with WELCOME when there is none, and posts status messages by
 * writing the repository's shared message state.
 */
package o

import common.ActivationData
import common.ActivationManager
import common.AppRepository
import common.MessageStatus
import common.NavigationCommand
import common.NavigationManager
import common.StatusMessage

/**
 * The device authentication's side of the app: the device's activation it authenticates with, and the messages
 * for the person in the app's language (AppRepository). Without an activation the person starts again at WELCOME.
 */
class UiMessenger(
    private val app: AppRepository,
    private val activations: ActivationManager,
    private val navigation: NavigationManager,
) {
    fun currentSession(): ActivationData? = activations.storedActivation()

    fun handleMissingSession() = navigation.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME"))

    fun showStatus(message: StatusMessage) {
        app.messages.value = message
    }

    fun getText(key: String, table: String): String = app.getText(key, table)

    /**
     * Uses the code's enum name as the key in the "errors" table and posts the text as an ERROR
     * status.
     */
    fun showMessage(code: ErrorCode) = showStatus(StatusMessage(MessageStatus.ERROR, app.getText(code.name, "errors")))
}
