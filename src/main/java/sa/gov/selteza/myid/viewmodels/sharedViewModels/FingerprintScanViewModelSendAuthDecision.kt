/*
 * Sends the user's decision on the current transaction and then sets the view model's request
 * state. On its first run it chooses a path from viewModel.usesScanPresenter(). The scan path
 * reads a TransactionInfo from the scan presenter and sends decision "S" through
 * FingerprintScanViewModelSendAuthDecisionScanCall. The other path reads it from the auth request
 * presenter, picks "A" or "R" from a presenter flag, and sends through
 * FingerprintScanViewModelSendAuthDecisionAuthCall. Both run on the background dispatcher, label
 * records which path to resume, and a FAILURE status is reported to that path's presenter before
 * setRequestState(REQUEST_FAILURE) runs.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import dagger.Lazy
import o.ApiResult
import o.ApiStatus
import o.AuthDecisionRequest
import o.AuthRepository
import o.AuthRequestPresenter
import o.BinaryFunction
import o.ContextSwitcher
import o.CoroutineContinuation
import o.DispatcherProvider
import o.IFingerprintScanPresenter
import o.LaunchScope
import o.RequestState
import o.ResultValue
import o.ScanRepository
import o.SuspendLambdaBase
import o.SuspendMarker
import o.TransactionInfo
import o.UnitValue

@Suppress("KotlinNullnessAnnotation", "LocalVariableName", "EmptyClassBlock", "LongParameterList", "FunctionParameterNaming", "FieldNamingConvention", "FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction", "ImplicitNullableNothingType", "UnnecessaryAbstractClass", "PropertyName", "PackageNaming", "EnumNaming", "CanBePrimaryConstructorProperty", "TopLevelPropertyNaming", "IfNullToElvis", "MaxLineLength", "MagicNumber", "UndocumentedPublicProperty", "UNCHECKED_CAST")
internal class FingerprintScanViewModelSendAuthDecision(
    private val viewModel: FingerprintScanViewModel,
    completion: CoroutineContinuation<*>?
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before any request, 1 while the scan-path call is pending, 2 while the
     * auth-path call is pending.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        // label 1 resumes the scan presenter request, label 2 the auth request presenter request
        val viaAuthRequestPresenter: Boolean
        // Resumed after a suspension, so result holds the inner call's ApiResult, and label alone
        // decides which reporting block below handles it.
        if (state != 0) {
            val step = stepCounter
            val mixed = step + 59
            mixCounter = mixed % 128
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A Failure means the inner call threw, and its exception goes to this coroutine's
                // completion.
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
                viaAuthRequestPresenter = true
            } else {
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
                mixCounter = (step + 13) % 128
                viaAuthRequestPresenter = false
            }
        } else {
            if (result is ResultValue.Failure) {
                throw result.exception
            }
            // The path is chosen once, on the first run; resumes depend only on the label stored
            // below.
            if (!viewModel.usesScanPresenter()) {
                val args = arrayOfNulls<Any>(1)
                args[0] = viewModel.getAuthRequestPresenter()
                // Transaction data for the auth path, and it may be null.
                val holder = AuthRequestPresenter.invokeMember(args, 1697761535, -1697761525,
                        System.identityHashCode(args[0])) as TransactionInfo?
                val authRepository = (FingerprintScanViewModel.invokeMember(arrayOf<Any?>(viewModel),
                        1538837970, -1538837968, System.currentTimeMillis().toInt()) as Lazy<*>).get() as AuthRepository
                if (holder == null) {
                    val retryArgs = arrayOfNulls<Any>(1)
                    retryArgs[0] = viewModel.getAuthRequestPresenter()
                    AuthRequestPresenter.invokeMember(retryArgs, -361376638, 361376638,
                            System.identityHashCode(retryArgs[0]))
                    val mixed = mixCounter + 9
                    stepCounter = mixed % 128
                }
                val flagArgs = arrayOfNulls<Any>(1)
                flagArgs[0] = viewModel.getAuthRequestPresenter()
                // A true flag from the presenter becomes "A" and false becomes "R", and that
                // letter is the decision sent in the request.
                val decision = if (AuthRequestPresenter.invokeMember(flagArgs, 1783457702, -1783457701,
                                System.identityHashCode(flagArgs[0])) as Boolean) "A" else "R"
                // transId, token and id must all be present, because each !! throws
                // NullPointerException on a missing value before any request is built.
                val transId = holder!!.transId!!
                val token = holder.token!!
                val id = holder.id!!
                // The request carries the transaction fields and the decision letter, with id
                // widened to Long.
                val request = AuthDecisionRequest(transId, token, id.toLong(), decision)
                val dispatcher = DispatcherProvider.backgroundDispatcher()
                val block = FingerprintScanViewModelSendAuthDecisionAuthCall(authRepository, request, null)
                // Set before the call so a resume of this continuation lands in the state-2
                // branch.
                label = 2
                // Runs the auth call on the background dispatcher; the marker comes back if it
                // suspends, otherwise its ApiResult comes back directly.
                outcome = ContextSwitcher.runInContext(dispatcher, block, this)
                if (outcome === suspended) {
                    return suspended
                }
                // The call finished without suspending, so control falls through to the same
                // handling a state-2 resume would reach.
                viaAuthRequestPresenter = true
            } else {
                val args = arrayOfNulls<Any>(1)
                args[0] = viewModel.getScanPresenter()
                // Transaction data for the scan path comes from the scan presenter instead.
                val holder = IFingerprintScanPresenter.invokeMember(args, -695811, 695813,
                        System.identityHashCode(args[0])) as TransactionInfo?
                val scanRepository = FingerprintScanViewModel.accessScanRepository(viewModel).get() as ScanRepository
                if (holder == null) {
                    val mixed = stepCounter + 89
                    mixCounter = mixed % 128
                    if (mixed % 2 != 0) {
                        val retryArgs = arrayOfNulls<Any>(1)
                        retryArgs[0] = viewModel.getScanPresenter()
                        IFingerprintScanPresenter.invokeMember(retryArgs, 999394176, -999394175,
                                System.identityHashCode(retryArgs[0]))
                        val divisor = 0
                        val quotient = 50 / divisor
                    } else {
                        val retryArgs = arrayOfNulls<Any>(1)
                        retryArgs[0] = viewModel.getScanPresenter()
                        IFingerprintScanPresenter.invokeMember(retryArgs, 999394176, -999394175,
                                System.identityHashCode(retryArgs[0]))
                    }
                }
                // The same non-null rule applies: a missing transId, token or id throws before the
                // call.
                val transId = holder!!.transId!!
                val token = holder.token!!
                val id = holder.id!!
                // The scan path always sends decision "S" and reads no presenter flag.
                val request = AuthDecisionRequest(transId, token, id.toLong(), "S")
                val dispatcher = DispatcherProvider.backgroundDispatcher()
                val block = FingerprintScanViewModelSendAuthDecisionScanCall(scanRepository, request, null)
                // Marks the scan path so that a resume enters the state-1 branch.
                label = 1
                outcome = ContextSwitcher.runInContext(dispatcher, block, this)
                if (outcome === suspended) {
                    return suspended
                }
                // A synchronous finish sends the result to the scan-path handling below.
                viaAuthRequestPresenter = false
            }
        }
        if (viaAuthRequestPresenter) {
            // Auth-path handling: the status is read from the ApiResult, and only a FAILURE status
            // reports an error; any other status, or none, skips reporting.
            val apiResult = outcome as ApiResult<*>?
            val statusArgs = arrayOfNulls<Any>(1)
            statusArgs[0] = apiResult
            if ((ApiResult.invokeMember(statusArgs, -542207783, 542207783,
                            System.identityHashCode(apiResult)) as ApiStatus?) == ApiStatus.FAILURE) {
                val mixed = stepCounter + 77
                mixCounter = mixed % 128
                val reportArgs = arrayOfNulls<Any>(2)
                val presenter = viewModel.getAuthRequestPresenter()
                reportArgs[0] = presenter
                // On FAILURE the error object is required, and its Code is passed to the auth
                // request presenter together with the presenter itself.
                val error = apiResult!!.getError()!!
                reportArgs[1] = error.Code
                AuthRequestPresenter.invokeMember(reportArgs, -606155696, 606155708, System.identityHashCode(presenter))
            }
            // Runs whatever the status was, so the view model ends in REQUEST_FAILURE after every
            // completed auth-path call.
            viewModel.setRequestState(RequestState.REQUEST_FAILURE)
            return UnitValue.INSTANCE
        }
        // Scan-path handling follows the same pattern but reports through the scan presenter's
        // reportErrorCode.
        val apiResult = outcome as ApiResult<*>?
        val statusArgs = arrayOfNulls<Any>(1)
        statusArgs[0] = apiResult
        if ((ApiResult.invokeMember(statusArgs, -542207783, 542207783,
                        System.identityHashCode(apiResult)) as ApiStatus?) == ApiStatus.FAILURE) {
            val presenter = viewModel.getScanPresenter()
            val error = apiResult!!.getError()!!
            presenter.reportErrorCode(error.Code)
        }
        // As on the auth path, the request state is set to REQUEST_FAILURE whether or not an error
        // was reported.
        viewModel.setRequestState(RequestState.REQUEST_FAILURE)
        return UnitValue.INSTANCE
    }

    private fun launchWith(scope: LaunchScope?, completion: CoroutineContinuation<in UnitValue>): Any? {
        val mixed = mixCounter + 7
        stepCounter = mixed % 128
        val parity = mixed % 2
        // A fresh instance from create is started with UnitValue.INSTANCE, so its label starts at
        // 0 and the path choice is made anew.
        val coroutine = create(scope, completion) as FingerprintScanViewModelSendAuthDecision
        if (parity == 0) {
            coroutine.invokeSuspend(UnitValue.INSTANCE)
            throw NullPointerException()
        }
        val outcome = coroutine.invokeSuspend(UnitValue.INSTANCE)
        val next = stepCounter + 15
        mixCounter = next % 128
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mixed = mixCounter + 93
        stepCounter = mixed % 128
        val outcome = launchWith(p1 as LaunchScope?, p2 as CoroutineContinuation<in UnitValue>)
        val next = mixCounter + 125
        stepCounter = next % 128
        return outcome
    }

    /**
     * Only the view model is captured, so a new instance reads all its transaction data from the
     * presenters when it runs.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val coroutine = FingerprintScanViewModelSendAuthDecision(viewModel, completion)
        val mixed = mixCounter + 27
        stepCounter = mixed % 128
        if (mixed % 2 == 0) {
            throw NullPointerException()
        }
        return coroutine as CoroutineContinuation<UnitValue>
    }

    private companion object {
        // Obfuscation counters that drive the parity branches above.
        var mixCounter = 0
        var stepCounter = 1
    }
}
