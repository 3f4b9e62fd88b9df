package common

import android.content.Context
import o.ErrorCode
import o.NavigationType

/**
 * What the fast-access screens tell the person and where they send them: the device's stored session, the
 * messages (through AppRepository, which the screens show) and the way back to Welcome.
 */
class UiEvents(
    private val context: Context,
    private val navigation: NavigationManager,
    private val appRepository: AppRepository,
    private val activationManager: ActivationManager
) {
    /** The activation stored on this device (token, transaction id, context id), or none before it is activated. */
    fun currentSession(): ActivationData? {
        val preferences = context.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE)
        val token = preferences.getString("TOKEN", null) ?: return null
        return ActivationData(token, preferences.getString("TRANS_ID", null), preferences.getString("ID", null))
    }

    fun redirectToLogin() = navigation.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME"))

    /** The error's text in the app's language. */
    fun showMessage(code: ErrorCode) =
        show(StatusMessage(MessageStatus.ERROR, activationManager.errorText(code) ?: code.name, MessageStatus.ERROR.titleKey))

    fun show(message: StatusMessage) = AppRepository.showMessage(appRepository, message, null, 0)
}
