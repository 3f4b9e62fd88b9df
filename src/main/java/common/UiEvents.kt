/*
 * Gathers three collaborators behind one object for the fast-access screens: the activation that
 * ActivationManager has stored, messages passed to AppRepository for display, and navigation back
 * to Welcome. showMessage builds an error StatusMessage from the code's translated text, and falls
 * back to the enum constant's name when there is no text for it.
 */
package common

import o.ErrorCode
import o.NavigationType

/**
 * What the fast-access screens tell the person and where they send them: the device's stored session, the
 * messages (through AppRepository, which the screens show) and the way back to Welcome.
 */
class UiEvents(
    private val navigation: NavigationManager,
    private val appRepository: AppRepository,
    private val activationManager: ActivationManager
) {
    /** The activation stored on this device (token, transaction id, context id), or none before it is activated. */
    fun currentSession(): ActivationData? = activationManager.storedActivation()

    /**
     * Replaces the current screen with WELCOME instead of stacking on top of it.
     */
    fun redirectToLogin() = navigation.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME"))

    /** The error's text in the app's language. */
    fun showMessage(code: ErrorCode) =
        show(StatusMessage(MessageStatus.ERROR, activationManager.errorText(code) ?: code.name, MessageStatus.ERROR.titleKey))

    /**
     * AppRepository.showMessage is a static call that takes the repository as its first argument;
     * null and 0 fill its last two parameters.
     */
    fun show(message: StatusMessage) = AppRepository.showMessage(appRepository, message, null, 0)
}
