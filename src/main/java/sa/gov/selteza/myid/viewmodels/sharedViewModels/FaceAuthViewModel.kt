/*
 * Sends one face capture per delegate callback and reacts to the server's answer. The request or
 * activation path is fixed at construction from the session, and that choice also picks the
 * loading state raised and how a failure is shown. A RETRY action, or any failed call on the
 * activation path, raises revertTrigger with a message. setReverting(false) then puts the status
 * back to READY for the next capture.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ActivationManager
import java.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiResult
import o.DeviceInfoProvider
import o.DialogService
import o.ErrorCode
import o.FaceAuthStatus
import o.FaceService
import o.ICoreDelegate
import o.LoadingContent
import o.RequestAction
import o.ResultStatus
import o.SessionHolder
import o.TransactionRequest
import o.TransactionType

/**
 * The face step (FACE_AUTH in an activation, FACE_CHALLENGE_VIEW in a request): it sends the face SDK's capture to
 * the server as the step of the request's transaction while a session is open, else as the activation's, and
 * follows the answer: verified, to be taken again, or the end of the process.
 */
class FaceAuthViewModel @Inject constructor(
    private val session: SessionHolder,
    private val activationManager: ActivationManager,
    private val dialogService: DialogService,
    private val faceService: FaceService,
    private val deviceInfo: DeviceInfoProvider,
) : ViewModel() {
    /** The loading flag of a flow, as the screen reads it. */
    class LoadingState {
        val isLoading = MutableStateFlow(false)
    }

    /**
     * There are two flags, so the request and activation screens each watch their own; onDelegate
     * raises exactly one of them.
     */
    val fastAccessState = LoadingState()
    val processState = LoadingState()
    val loadingMessage = LoadingContent(null)

    var currentStatus by mutableStateOf(FaceAuthStatus.READY.string)
        private set
    private var verified by mutableStateOf(false)

    /** Set while the person is told why the capture is to be made again (revertMessage). */
    val revertTrigger = MutableStateFlow(false)
    var revertMessage = ""
        private set

    // Read once, as the fingerprint step reads it: an open session means a request is being answered.
    private val requestFlow = session.current?.isAuthenticated() ?: false

    /**
     * Back is allowed only on the request path.
     */
    fun canGoBack(): Boolean = requestFlow

    fun isVerified(): Boolean = verified

    fun setReverting(reverting: Boolean) {
        revertTrigger.value = reverting
        // Leaving the revert state resets the status to READY, so the next capture starts fresh.
        if (!reverting) currentStatus = FaceAuthStatus.READY.string
    }

    fun onDelegate(delegate: ICoreDelegate) {
        currentStatus = FaceAuthStatus.CAPTURING.string
        // The SDK's raw image bytes are sent as standard Base64 text.
        val image = Base64.getEncoder().encodeToString(delegate.image)
        val loading = if (requestFlow) fastAccessState else processState
        val userId = session.current?.user()?.id?.toString().orEmpty()
        if (requestFlow) {
            // With no transaction, the process ends and nothing is sent.
            val transaction = dialogService.transaction ?: return dialogService.end()
            val request = TransactionRequest(transaction.transId!!, transaction.token!!, transaction.id!!.toLong(),
                TransactionType.FACE, image, deviceInfo.getCentere0LSkKk(userId))
            // A RETRY action refuses the capture with F022's text; any other action marks the face
            // verified and hands the answer to the dialog service.
            send(loading, { faceService.verifyRequest(request) }) { answer ->
                if (answer.requestInfo.action == RequestAction.RETRY) refuse() else {
                    verified = true
                    dialogService.updateRequest(answer)
                }
            }
        } else {
            // With no activation, the process is reset instead of sending.
            val activation = activationManager.activation ?: return resetSession()
            val request = TransactionRequest(activation.transId!!, activation.token!!, activation.id!!.toLong(),
                TransactionType.FACE, image, deviceInfo.getCentere0LSkKk(activationManager.idNumber))
            // Here the action comes from activationInfo, which may be null; a null info counts as
            // verified.
            send(loading, { faceService.verifyActivation(request) }) { answer ->
                if (answer.activationInfo?.action == RequestAction.RETRY) refuse() else {
                    verified = true
                    activationManager.updateClientState(answer)
                }
            }
        }
    }

    private fun <T> send(loading: LoadingState, call: suspend () -> ApiResult<T>, onAnswer: (T) -> Unit) {
        // The flag rises before the call and falls before the answer is handled, so the spinner is
        // off when a revert message appears.
        loading.isLoading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { call() }
            loading.isLoading.value = false
            val code = when (result.status) {
                // A successful result hands its data, which must be present, to onAnswer and skips
                // the failure handling below.
                ResultStatus.SUCCESS -> return@launch onAnswer(result.data!!)
                ResultStatus.FAILURE -> result.error!!.Code
                ResultStatus.API_FAILURE -> ErrorCode.F025
                ResultStatus.UNEXPECTED -> ErrorCode.F999
            }
            // On the request path, failures go to the dialog service; on the activation path they
            // show as a revert message, for example F025 when the API call itself failed.
            if (requestFlow) dialogService.reportFailure(code) else refuse(code)
        }
    }

    private fun refuse(code: ErrorCode = ErrorCode.F022) {
        // Uses the activation manager's text for the code, or else the code's name; the default
        // F022 covers a RETRY answer.
        revertMessage = activationManager.errorText(code) ?: code.name
        revertTrigger.value = true
    }

    /** Ends the process: a request returns to the drawer, an activation starts again. */
    fun resetSession() {
        if (requestFlow) dialogService.end() else ActivationManager.dispatch(arrayOf(activationManager), 0, 0, 0)
    }
}
