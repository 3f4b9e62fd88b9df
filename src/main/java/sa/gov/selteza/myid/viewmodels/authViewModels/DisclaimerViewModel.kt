/*
 * Runs the disclaimer screen: it keeps whether the user has accepted and, on acceptance, sends a
 * NOTICE transaction for the pending transaction. The session state is read once at construction
 * and picks one of two parallel paths, one using storeService with transactionService and the
 * other using dialogService with clientService. Each path reads TransactionInfo through a dispatch
 * on its service, looks up subject details through a reflected method called with the current user
 * id, sends the request on IO, and routes the result status back on Main. Once that handling is
 * done, it clears the accepted flag.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ResultStatus as AccessResult
import o.ApiResult
import o.ClassResolver as ClassCache
import o.ClientService
import o.DialogService
import o.ErrorCode
import common.NavigationCommand as NavigationLink
import common.NavigationManager as NavigationHolder
import o.NavigationType as NavigationTarget
import o.SessionHolder
import o.DialogService as StoreService
import o.DeviceInfo as SubjectDetails
import o.TransactionInfo
import o.TransactionRequest
import o.ClientService as TransactionService
import o.TransactionType

/**
 * ViewModel of the disclaimer screen.
 */
class DisclaimerViewModel @Inject constructor(
    private val sessionHolder: SessionHolder,
    private val subject: Any,
    private val navigationHolder: NavigationHolder,
    private val transactionService: dagger.Lazy<TransactionService>,
    private val clientService: dagger.Lazy<ClientService>,
    private val storeService: dagger.Lazy<StoreService>,
    private val dialogService: dagger.Lazy<DialogService>
) : ViewModel() {

    /**
     * Compose state, so UI reading isAccepted recomposes when it flips; it is set true on accept
     * and back to false only at the end of the send coroutine.
     */
    private val accepted = mutableStateOf(false)
    /**
     * Captured once; later sign-in or sign-out does not change which branch acceptDisclaimer or
     * onDisclaimerShown takes, and a null current session counts as inactive.
     */
    private var sessionActive = sessionHolder.current?.isAuthenticated() ?: false

    fun setAccepted(accepted: Boolean) {
        this.accepted.value = accepted
    }

    fun isAccepted(): Boolean = accepted.value

    fun isSessionActive(): Boolean = sessionActive

    /**
     * StoreService is an import alias of o.DialogService, so this and getTdService return the same
     * type; dagger.Lazy creates the instance on first get and returns that same instance
     * afterwards.
     */
    fun getTdMode(): StoreService {
        val storeService = storeService.get()
        return storeService
    }

    fun getTdService(): DialogService {
        val dialogService = dialogService.get()
        return dialogService
    }

    /**
     * Public entry, also reached through the companion dispatch when key plus inverseKey is 0.
     */
    fun onAccept() {
        acceptDisclaimer()
    }

    private fun acceptDisclaimer() {
        // Set before any early return, so on the null-info paths below accepted stays true; only
        // the coroutine resets it.
        setAccepted(true)
        if (sessionActive) {
            val tdMode = getTdMode()
            // Passes the store service as the only argument and casts the result to a nullable
            // TransactionInfo.
            val transactionInfo = StoreService.dispatch(
                arrayOf<Any?>(tdMode), -695811, 695813, System.identityHashCode(tdMode)
            ) as TransactionInfo?
            if (transactionInfo == null) {
                // With no transaction info, a second dispatch on the same service runs instead and
                // nothing is sent.
                val storeService = getTdMode()
                StoreService.dispatch(
                    arrayOf<Any?>(storeService), 999394176, -999394175, System.identityHashCode(storeService)
                )
                return
            }
            // Each !! throws NullPointerException if that field is missing; id is then converted
            // to Long.
            val transId = transactionInfo.transId!!
            val token = transactionInfo.token!!
            val id = transactionInfo.id!!.toLong()
            // Becomes an empty string when there is no session, user or id.
            val userId = sessionHolder.current?.user()?.id?.toString().orEmpty()
            // The lookup method is resolved reflectively and cached
            val details = try {
                // The cache key is shared with the other branch, so whichever branch runs first
                // fills it for both.
                var method = ClassCache.methodCache.get(-741927932)
                if (method == null) {
                    val first = TextUtils.indexOf("", "", 0) + 2560
                    val second = 9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Loads a class from three computed arguments and takes its public method with
                    // one String parameter.
                    method = (ClassCache.loadClass(
                        first,
                        second,
                        (21598 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                    ClassCache.methodCache.put(-741927932, method)
                }
                (method as Method).invoke(subject, userId) as SubjectDetails?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException;
                // rethrowing the cause surfaces the lookup's own exception, and an exception with
                // no cause is rethrown as is.
                throw e.cause ?: e
            }
            // details may be null; the fifth argument is always null here.
            val request = TransactionRequest<String>(transId, token, id, TransactionType.NOTICE, null, details)
            // viewModelScope cancels the send when the ViewModel is cleared; Main keeps the
            // callbacks on the UI thread while withContext moves the network call to IO.
            viewModelScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    transactionService.get().sendTransaction(request)
                }
                // For example, FAILURE forwards the server's own error code, API_FAILURE reports
                // F025 and UNEXPECTED reports F999.
                val status = ApiResult.dispatch(
                    arrayOf<Any?>(result), -542207783, 542207783, System.identityHashCode(result)
                ) as AccessResult
                when (status) {
                    AccessResult.SUCCESS -> getTdMode().onSuccess(result.data!!)
                    AccessResult.FAILURE -> getTdMode().onError(result.error!!.Code)
                    AccessResult.API_FAILURE -> getTdMode().onError(ErrorCode.F025)
                    AccessResult.UNEXPECTED -> getTdMode().onError(ErrorCode.F999)
                }
                // Reached only if the when above completes without throwing, such as on a missing
                // data or error value.
                setAccepted(false)
            }
        } else {
            // Unauthenticated path, mirroring the one above with the dialog service and
            // clientService.
            val tdService = getTdService()
            val transactionInfo = DialogService.dispatch(
                arrayOf<Any?>(tdService), 1697761535, -1697761525, System.identityHashCode(tdService)
            ) as TransactionInfo?
            if (transactionInfo == null) {
                // Same key pair as the unauthenticated case of onDisclaimerShown, so a missing
                // transaction behaves like showing the disclaimer without a session.
                val dialogService = getTdService()
                DialogService.dispatch(
                    arrayOf<Any?>(dialogService), -361376638, 361376638, System.identityHashCode(dialogService)
                )
                return
            }
            val token = transactionInfo.token!!
            val transId = transactionInfo.transId!!
            val id = transactionInfo.id!!.toLong()
            val userId = sessionHolder.current?.user()?.id?.toString().orEmpty()
            // The lookup method is resolved reflectively and cached
            val details = try {
                // Same cache key as the authenticated branch, so the method is resolved at most
                // once per cache lifetime.
                var method = ClassCache.methodCache.get(-741927932)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val first = 2560 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val second = (ViewConfiguration.getEdgeSlop() shr 16) + 9
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassCache.loadClass(
                        first,
                        second,
                        (21597 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                    ClassCache.methodCache.put(-741927932, method)
                }
                (method as Method).invoke(subject, userId) as SubjectDetails?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val request = TransactionRequest<String>(transId, token, id, TransactionType.NOTICE, null, details)
            viewModelScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    clientService.get().sendTransaction(request)
                }
                val status = ApiResult.dispatch(
                    arrayOf<Any?>(result), -542207783, 542207783, System.identityHashCode(result)
                ) as AccessResult
                // Unlike the authenticated path, failures go through a dispatch on the dialog
                // service with the code as second argument, and UNEXPECTED uses S999 instead of
                // F999.
                when (status) {
                    AccessResult.SUCCESS -> {
                        getTdService().onSuccess(result.data!!)
                    }

                    AccessResult.FAILURE -> {
                        val dialogService = getTdService()
                        val error = result.error!!
                        // All three failure cases share this key pair; only the error code
                        // argument differs.
                        DialogService.dispatch(
                            arrayOf<Any?>(dialogService, error.Code), -606155696, 606155708,
                            System.identityHashCode(dialogService)
                        )
                    }

                    AccessResult.API_FAILURE -> {
                        val dialogService = getTdService()
                        DialogService.dispatch(
                            arrayOf<Any?>(dialogService, ErrorCode.F025), -606155696, 606155708,
                            System.identityHashCode(dialogService)
                        )
                    }

                    AccessResult.UNEXPECTED -> {
                        val dialogService = getTdService()
                        DialogService.dispatch(
                            arrayOf<Any?>(dialogService, ErrorCode.S999), -606155696, 606155708,
                            System.identityHashCode(dialogService)
                        )
                    }
                }
                setAccepted(false)
            }
        }
    }

    /**
     * For example, key -5 with inverseKey 5 sums to 0 and calls onAccept on args[0], which must be
     * a DisclaimerViewModel or the cast throws ClassCastException; any other sum throws
     * IllegalArgumentException naming that sum.
     */
    companion object {
        /** Hidden call of the view model's member; key + inverseKey picks it: 0 is onAccept. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            0 -> (args[0] as DisclaimerViewModel).onAccept()
            else -> throw IllegalArgumentException("DisclaimerViewModel has no member ${key + inverseKey}")
        }
    }

    /**
     * With an active session it pops back to the "DRAWER_VIEW" destination; otherwise it runs the
     * same dialog-service dispatch as a missing transaction in acceptDisclaimer.
     */
    fun onDisclaimerShown() {
        if (sessionActive) {
            navigationHolder.navigate(
                NavigationLink(
                    NavigationTarget.POP_TO,
                    "DRAWER_VIEW"
                )
            )
        } else {
            val tdService = getTdService()
            DialogService.dispatch(
                arrayOf<Any?>(tdService), -361376638, 361376638, System.identityHashCode(tdService)
            )
        }
    }
}
