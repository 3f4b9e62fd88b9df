/*
 * Wraps one call, authRepository.requestTransactionWithPayload with the captured payload and
 * headers, as a two-argument suspend lambda that hands the repository's result back unchanged.
 * invoke casts its arguments to a scope and a continuation and passes them to launchWith, which
 * gets a fresh instance from create and starts it with UnitValue.INSTANCE. invokeSuspend is a
 * two-state machine keyed on label: state 0 issues the request, and state 1 takes the result when
 * the repository resumes it. The companion counters are static, so all instances share them.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import o.ApiResult
import o.AuthRepository
import o.BinaryFunction
import o.CoroutineContinuation
import o.LaunchScope
import o.RequestHeader
import o.RequestPayload
import o.ResultValue
import o.SuspendLambdaBase
import o.SuspendMarker
import o.TransactionInfo
import o.UnitValue

@Suppress("KotlinNullnessAnnotation", "UndocumentedPublicFunction", "UndocumentedPublicProperty", "LocalVariableName", "FunctionParameterNaming", "UNCHECKED_CAST")
internal class FingerprintScanViewModelPayloadRequestCall(
    private val authRepository: AuthRepository,
    private val payload: RequestPayload<String>,
    private val headers: Array<RequestHeader>,
    completion: CoroutineContinuation<*>?
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the request is issued, 1 while this instance waits for the
     * repository's result.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a Failure carries the exception the suspended request ended with, and
            // rethrowing it sends the error to the completion instead of returning it as a value.
            if (result is ResultValue.Failure) {
                throw result.exception
            }
        } else {
            if (result is ResultValue.Failure) {
                val mixed = mixCounter + 33
                stepCounter = mixed % 128
                throw result.exception
            }
            // Set before the call so that a later resume takes the state-1 branch instead of
            // issuing the request a second time.
            label = 1
            outcome = authRepository.requestTransactionWithPayload(payload, headers, this)
            // Identity check against the marker: returning it means the result will arrive later
            // through resume, while any other value is the finished result.
            if (outcome === suspended) {
                val mixed = stepCounter + 45
                mixCounter = mixed % 128
                return suspended
            }
        }
        return outcome
    }

    private fun launchWith(scope: LaunchScope?,
            completion: CoroutineContinuation<in ApiResult<TransactionInfo>>): Any? {
        val mixed = stepCounter + 1
        mixCounter = mixed % 128
        val outcome = (create(scope, completion) as FingerprintScanViewModelPayloadRequestCall)
                .invokeSuspend(UnitValue.INSTANCE)
        val next = stepCounter + 15
        mixCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mixed = stepCounter + 109
        mixCounter = mixed % 128
        val parity = mixed % 2
        val scope = p1 as LaunchScope?
        val completion = p2 as CoroutineContinuation<in ApiResult<TransactionInfo>>
        if (parity != 0) {
            launchWith(scope, completion)
            throw NullPointerException()
        }
        val outcome = launchWith(scope, completion)
        val next = mixCounter + 43
        stepCounter = next % 128
        return outcome
    }

    /**
     * Copies the captured repository, payload and headers into a new instance tied to the given
     * completion, so each launch keeps its own label.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val coroutine = FingerprintScanViewModelPayloadRequestCall(authRepository, payload, headers, completion)
        val mixed = mixCounter + 25
        stepCounter = mixed % 128
        return coroutine as CoroutineContinuation<UnitValue>
    }

    private companion object {
        // Obfuscation counters that drive the parity branches above.
        var mixCounter = 0
        var stepCounter = 1
    }
}
