package sa.gov.selteza.myid.viewmodels.authViewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AuthAction
import o.AuthRepository
import o.BackdropScaffoldKtBackdropStack112
import o.CommandQueue
import o.ErrorCode
import o.GenericQueue
import o.NavigationAction
import o.NavigationDestination
import o.Navigator
import o.OrchestratorRequest
import o.Payload
import o.ResultStatus

class RandomsViewModel @BackdropScaffoldKtBackdropStack112 constructor(
    val repository: AuthRepository,
    private  val context: Any,
    private val navigator: Navigator,
    private val commandQueue: CommandQueue,
    val genericQueue: GenericQueue,
) : ViewModel() {

    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean
        get() = _isLoading.value

    var confirmed by mutableStateOf(false)

    fun setLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun fetchRandoms(nationalId: String) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.Main) {

            // get summery data
            val summeryResult = repository.getSummary()
            if (summeryResult == null) {
                repository.onSummaryMissing()
                // Returning here leaves isLoading true, because setLoading(false) only runs after
                // the request completes.
                return@launch
            }
            // These non-null assertions throw if the summary lacks a field, which also skips
            // resetting the loading flag.
            val transId = summeryResult.transId!!
            val token = summeryResult.token!!
            val threadId: Long = summeryResult.id!!.toLong()
            // Throws NumberFormatException for non-digit ids or values above Int.MAX_VALUE, such
            // as "3000000000".
            val natId = nationalId.toInt()

            // the payload is built by the context object through a method looked up by name
            val payloadData = genericQueue.payloadData
            val payload = try {
                context.javaClass.getMethod("getCentere0LSkKk", String::class.java)
                    .invoke(context, payloadData) as Payload
            } catch (e: Throwable) {
                // Invoke wraps any exception thrown inside the target method, so its cause is
                // rethrown to surface the real error; loading stays true in that case.
                throw e.cause ?: e
            }

            val data: OrchestratorRequest<Int> = OrchestratorRequest(
                transId = transId,
                token = token,
                threadId = threadId,
                action = AuthAction.RANDOMS,
                natId = natId,
                payload = payload
            )

            // send the request
            val result = withContext(Dispatchers.IO) {
                commandQueue.send(data)
            }
            when (result.status) {
                ResultStatus.SUCCESS -> repository.onRandomsReceived(result.data!!)
                ResultStatus.FAILURE -> repository.onError(result.error!!.Code)
                ResultStatus.API_FAILURE -> repository.onError(ErrorCode.F025)
                ResultStatus.UNEXPECTED -> repository.onError(ErrorCode.F999)
                else -> {}
            }
            // Only reached when every earlier step completed without throwing.
            setLoading(false)
        }
    }

    // pop back to the drawer view
    fun routeDrawer() {
        val destination = NavigationDestination(NavigationAction.POP_TO, "DRAWER_VIEW")
        navigator.handler.navigate(destination)
    }
}
