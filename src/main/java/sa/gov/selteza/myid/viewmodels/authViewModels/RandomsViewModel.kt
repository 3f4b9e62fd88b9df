/*
 * Runs one RANDOMS step of the current transaction. fetchRandoms reads the transaction from the
 * repository, builds a request from its fields, the picked number and a payload obtained by
 * reflection, then sends it on the IO dispatcher. The outcome goes back to the repository
 * according to its status. Loading is Compose state, so UI reading isLoading recomposes when it
 * changes, and routeDrawer navigates independently of the request flow.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject as BackdropScaffoldKtBackdropStack112
import o.TransactionType as AuthAction
import o.DialogService as AuthRepository
import o.ClientService as CommandQueue
import o.ErrorCode
import o.SessionHolder as GenericQueue
import o.NavigationType as NavigationAction
import common.NavigationCommand as NavigationDestination
import common.NavigationManager as Navigator
import o.TransactionRequest as OrchestratorRequest
import o.DeviceInfo as Payload
import o.ResultStatus

class RandomsViewModel @BackdropScaffoldKtBackdropStack112 constructor(
    val repository: AuthRepository,
    private  val context: Any,
    private val navigator: Navigator,
    private val commandQueue: CommandQueue,
    val genericQueue: GenericQueue,
) : ViewModel() {

    /**
     * Private mutable state exposed read-only through isLoading; setLoading is the only writer.
     */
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
            val summeryResult = repository.transaction
            // With no transaction, the repository is ended and no request is sent.
            if (summeryResult == null) {
                repository.end()
                return@launch
            }
            // Each non-null assertion throws NullPointerException if the transaction lacks that
            // field, ending the coroutine before any request is built.
            val transId = summeryResult.transId!!
            val token = summeryResult.token!!
            val threadId: Long = summeryResult.id!!.toLong()
            // The number picked. Throws NumberFormatException for non-digit text or values above
            // Int.MAX_VALUE, such as "3000000000".
            val natId = nationalId.toInt()

            // the payload is built by the context object through a method looked up by name
            val payloadData = genericQueue.current?.user()?.id?.toString().orEmpty()
            // getMethod and invoke wrap a failure inside the invoked method in an exception whose
            // cause is the original, so unwrapping rethrows that original; a missing session or
            // user makes the argument empty rather than null.
            val payload = try {
                context.javaClass.getMethod("getCentere0LSkKk", String::class.java)
                    .invoke(context, payloadData) as Payload
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val data: OrchestratorRequest<Int> = OrchestratorRequest(transId, token, threadId, AuthAction.RANDOMS, natId, payload)

            // send the request
            val result = withContext(Dispatchers.IO) {
                // The send runs off the main thread, and the coroutine resumes on Main before the
                // status is handled.
                commandQueue.send(data)
            }
            // FAILURE forwards the code carried in the result, API_FAILURE and UNEXPECTED report
            // fixed codes, and any other status calls nothing.
            when (result.status) {
                ResultStatus.SUCCESS -> repository.onSuccess(result.data!!)
                ResultStatus.FAILURE -> repository.onError(result.error!!.Code)
                ResultStatus.API_FAILURE -> repository.onError(ErrorCode.F025)
                ResultStatus.UNEXPECTED -> repository.onError(ErrorCode.F999)
                else -> {}
            }
            // Reached only when every step above completes; an exception thrown earlier skips it.
            setLoading(false)
        }
    }

    // pop back to the drawer view
    fun routeDrawer() {
        // POP_TO with the destination name goes to the navigator.
        val destination = NavigationDestination(NavigationAction.POP_TO, "DRAWER_VIEW")
        navigator.navigate(destination)
    }
}
