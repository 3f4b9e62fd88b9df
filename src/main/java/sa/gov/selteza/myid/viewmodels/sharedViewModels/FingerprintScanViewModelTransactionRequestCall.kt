/*
 * Wraps one call, authRepository.requestTransaction with the captured request body and headers, as
 * a two-argument suspend lambda whose result goes back to its caller unchanged. invoke casts its
 * arguments and passes them to launchWith, which gets a new instance from create and starts it by
 * calling invokeSuspend with UnitValue.INSTANCE. invokeSuspend keeps a two-step state in label:
 * step 0 issues the request and may return the suspend marker, and step 1 takes the repository's
 * result on resume. The companion counters are static, so they are shared across all instances.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import o.ApiResult
import o.AuthRepository
import o.AuthRequestBody
import o.BinaryFunction
import o.CoroutineContinuation
import o.LaunchScope
import o.RequestHeader
import o.ResultValue
import o.SuspendLambdaBase
import o.SuspendMarker
import o.TransactionInfo
import o.UnitValue

@Suppress("KotlinNullnessAnnotation", "LocalVariableName", "EmptyClassBlock", "LongParameterList", "FunctionParameterNaming", "FieldNamingConvention", "FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction", "ImplicitNullableNothingType", "UnnecessaryAbstractClass", "PropertyName", "PackageNaming", "EnumNaming", "CanBePrimaryConstructorProperty", "TopLevelPropertyNaming", "IfNullToElvis", "MaxLineLength", "MagicNumber", "UndocumentedPublicProperty", "UNCHECKED_CAST")
internal class FingerprintScanViewModelTransactionRequestCall(
    private val authRepository: AuthRepository,
    private val requestBody: AuthRequestBody,
    private val headers: Array<RequestHeader>,
    completion: CoroutineContinuation<*>?
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the request, 1 after it has been issued and the coroutine is waiting
     * for its result.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            val mixed = stepCounter + 93
            val folded = mixed % 128
            mixCounter = folded
            if (if (mixed % 2 != 0) state != 0 else state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A Failure handed in on resume holds the exception from the repository call, and it
            // is rethrown so the completion sees an error instead of a value.
            if (result is ResultValue.Failure) {
                throw result.exception
            }
            val next = folded + 53
            stepCounter = next % 128
        } else {
            if (result is ResultValue.Failure) {
                throw result.exception
            }
            // Must be set before the call, because a suspended repository call later resumes this
            // same object, which has to skip re-issuing the request.
            label = 1
            outcome = authRepository.requestTransaction(requestBody, headers, this)
            // Returning the marker unchanged lets the caller wait; a non-marker value is the
            // ApiResult, which is returned at the end without further work.
            if (outcome === suspended) {
                val mixedOnSuspend = stepCounter + 53
                mixCounter = mixedOnSuspend % 128
                return suspended
            }
        }
        // On both paths this is the repository's result: either the direct return value or the
        // value passed in on resume.
        return outcome
    }

    private fun launchWith(scope: LaunchScope?,
            completion: CoroutineContinuation<in ApiResult<TransactionInfo>>): Any? {
        val mixed = stepCounter + 65
        mixCounter = mixed % 128
        val parity = mixed % 2
        // create supplies a separate instance with label 0, so each launch starts from the request
        // step instead of this object's state.
        val coroutine = create(scope, completion) as FingerprintScanViewModelTransactionRequestCall
        if (parity != 0) {
            coroutine.invokeSuspend(UnitValue.INSTANCE)
            throw NullPointerException()
        }
        val outcome = coroutine.invokeSuspend(UnitValue.INSTANCE)
        val next = stepCounter + 79
        mixCounter = next % 128
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mixed = mixCounter + 19
        stepCounter = mixed % 128
        val outcome = launchWith(p1 as LaunchScope?, p2 as CoroutineContinuation<in ApiResult<TransactionInfo>>)
        val next = mixCounter + 67
        stepCounter = next % 128
        return outcome
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // The body and headers are passed on by reference and the given completion is attached;
        // the scope argument plays no part.
        val coroutine = FingerprintScanViewModelTransactionRequestCall(authRepository, requestBody, headers, completion)
        val mixed = stepCounter + 121
        mixCounter = mixed % 128
        return coroutine as CoroutineContinuation<UnitValue>
    }

    private companion object {
        // Obfuscation counters that drive the parity branches above.
        var mixCounter = 0
        var stepCounter = 1
    }
}
