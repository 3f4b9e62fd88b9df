/*
 * Verifies the device by sending a code along with the current session's token and id to the
 * repository. It then shows a message chosen by the result's status and pops navigation back to
 * the drawer. The coroutine runs in viewModelScope on IO, with the repository call moved to
 * Default. No state is kept between calls.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ApiRepository as DeviceAuthUseCase
import app.DeviceVerification as AuthRequest
import common.MessageStatus as MessageType
import common.NavigationCommand as NavigationLink
import common.NavigationManager as AppNavigator
import common.StatusMessage as UiMessage
import o.ErrorCode
import o.NavigationType as NavigationAction
import o.ResultStatus as UiStatus
import o.UiMessenger

class DeviceAuthViewModel @Inject constructor(
    private val navigator: AppNavigator,
    private val authUseCase: DeviceAuthUseCase,
    private val uiMessenger: UiMessenger
) : ViewModel() {

    fun openDrawer() {
        navigator.navigate(NavigationLink(NavigationAction.POP_TO, "DRAWER_VIEW"))
    }

    fun authenticate(code: String) {
        // With no current session, the messenger's missing-session handler runs and nothing is
        // sent or navigated.
        val authSession = uiMessenger.currentSession() ?: run {
            uiMessenger.handleMissingSession()
            return
        }

        val request = AuthRequest(code, authSession.token!!, authSession.id!!.toLong())

        viewModelScope.launch(Dispatchers.IO) {

            val res = withContext(Dispatchers.Default) { authUseCase.verifyUserDevice(request) }

            when (res.status) {

                // On SUCCESS, data is read as a Boolean: true shows the success text and false
                // shows the failure text, both looked up under deviceAuth.
                UiStatus.SUCCESS -> if (res.data!!) {
                    uiMessenger.showStatus(
                        UiMessage(MessageType.SUCCESS, message = uiMessenger.getText("success", "deviceAuth"))
                    )
                } else {
                    uiMessenger.showStatus(
                        UiMessage(MessageType.ERROR, message = uiMessenger.getText("failure", "deviceAuth"))
                    )
                }
                // FAILURE shows the error's own code, while API_FAILURE and UNEXPECTED map to
                // fixed codes; any other status shows nothing but still navigates.
                UiStatus.FAILURE -> uiMessenger.showMessage(res.error!!.Code)
                UiStatus.API_FAILURE -> uiMessenger.showMessage(ErrorCode.F025)
                UiStatus.UNEXPECTED -> uiMessenger.showMessage(ErrorCode.F999)
                else -> {}

            }
            // Whatever the outcome, navigation returns to the drawer
            openDrawer()
        }
    }
}
