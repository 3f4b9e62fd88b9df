/*
 * Handles what follows a login response: it opens the activation, copies the account-operation
 * flag onto it and navigates to the SMS code route. Error messages are looked up by code in the
 * table for the saved language. The companion's dispatch reaches the flag and errorMessage by a
 * numeric sum.
 */
package o

import common.ActivationData
import common.ActivationManager
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.NavigationCommand
import common.NavigationManager
import common.SettingsRepository

/**
 * What follows a login: the activation the server opened, then the SMS code step (OTP/{mobile}) after a
 * successful login or account operation,
 * and the message for a server error in the app's language.
 */
class LoginCoordinator(
    private val navigation: NavigationManager,
    private val settings: SettingsRepository,
    private val activation: ActivationManager,
    private val session: SessionData
) {
    /** Whether the running login is an account operation started from the settings (not the activation). */
    var isAccountOperation = false
        private set

    fun onLoginSuccess(response: LoginResponse) {
        // A missing id number becomes the empty string; the response's token, transaction id and
        // id form the activation data.
        activation.begin(session.idNumber ?: "", ActivationData(response.token, response.transId, response.id))
        // The flag must be set before onLoginSuccess runs for it to reach this activation.
        activation.sendsCredential = isAccountOperation
        // A mobile of 123 gives the route OTP/123.
        navigation.navigate(NavigationCommand(NavigationType.PUSH, "OTP/${response.mobile}"))
    }

    fun errorMessage(code: ErrorCode): String? {
        val texts = if (settings.getLanguage() == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
        // Looks up the code's enum name under errors; a missing table or entry gives null.
        return texts["errors"]?.get(code.name)
    }

    companion object {
        /** Hidden call of the coordinator's members; key + inverseKey picks it: 4 marks the operation kind, 13 gives an error's message. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            val coordinator = args[0] as LoginCoordinator
            // Only the sum counts, so key 1 with inverseKey 3 picks the same branch as 4 with 0;
            // hash is not read.
            return when (key + inverseKey) {
                4 -> coordinator.isAccountOperation = args[1] as Boolean
                13 -> coordinator.errorMessage(args[1] as ErrorCode)
                else -> throw IllegalArgumentException("LoginCoordinator has no member ${key + inverseKey}")
            }
        }
    }
}
