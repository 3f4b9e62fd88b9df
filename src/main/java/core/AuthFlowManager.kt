/*
 * Holds the PIN challenge screen's state. The transaction and the countdown are read straight from
 * DialogService, while the alert's content and visibility live in two flows owned here. Answers,
 * errors and a missing challenge are all handed on to DialogService. showAlert fills isOpen before
 * it raises showDialog, and the dismiss callback that every alert carries lowers showDialog again.
 */
package core

import common.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.DialogData
import o.DialogService
import o.DialogType
import o.ErrorCode
import o.TransactionAnswer
import o.TransactionInfo

/**
 * The PIN challenge's side of the request being answered: its transaction and the seconds left (DialogService),
 * where an answer or an error leads, and the alert shown over the challenge, in the app's language (AppRepository).
 */
class AuthFlowManager(private val dialogs: DialogService, private val texts: AppRepository) {
    /**
     * Read again on every access, so it always follows DialogService's current transaction.
     */
    val mfaChallenge: TransactionInfo? get() = dialogs.transaction
    val progress: StateFlow<Int> = dialogs.remainingSeconds
    val showDialog = MutableStateFlow(false)
    /**
     * Starts as an empty error alert so that observers always have a value; showDialog stays false
     * until showAlert runs.
     */
    val isOpen = MutableStateFlow(DialogData(DialogType.ERROR, ::closeAlert, ""))

    fun onMissingChallenge() = dialogs.end()

    fun onMfaResponse(response: MfaResponse) = dialogs.onSuccess(response)

    fun showErrorByCode(code: ErrorCode) = dialogs.onError(code)

    fun showError(code: ErrorCode) = dialogs.onError(code)

    fun showAlert(alert: AlertData) {
        // The content is set first, so the dialog is never raised while it still holds the
        // previous alert's message.
        isOpen.value = DialogData(alert.type, ::closeAlert, alert.message)
        showDialog.value = true
    }

    fun getLocalizedString(key: String, table: String): String = texts.getText(key, table)

    private fun closeAlert() {
        showDialog.value = false
    }
}

/** An alert over a step: its kind and message. */
class AlertData(val type: DialogType, val message: String)

/** The server's answer to the PIN step, the request as it then stands: what follows it. */
typealias MfaResponse = TransactionAnswer

typealias RequestAction = o.RequestAction
