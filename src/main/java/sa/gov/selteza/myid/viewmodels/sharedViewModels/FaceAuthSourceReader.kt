/*
 * Runs one suspending fetch of a source holder for a string key flow as a coroutine step. invoke
 * passes control to start, which makes a fresh copy through create and runs its first step with
 * Result.success(Unit). At label 0, invokeSuspend calls fetch(key, this) and returns its result or
 * COROUTINE_SUSPENDED. A later resumption at label 1 returns the fetched value or rethrows its
 * failure. Every method also moves the companion counters modulo 128, and some branches throw
 * based on their parity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa.gov.selteza.myid.viewmodels.sharedViewModels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.KeyFlow
import o.Resource
import o.SourceData
import o.SourceHolder

internal class FaceAuthSourceReader(
    private var source: SourceHolder,
    private var key: KeyFlow<String>, c: Continuation<Any?>?
) : SuspendLambda(2, c), Function2<CoroutineScope, Continuation<in Resource<SourceData>>, Any?> {

    companion object {
        // Branch counters shared by all instances; their parity selects the path taken.
        private var stepState = 0
        private var flowState = 1
    }

    /**
     * 0 before fetch is called, 1 after it has been called and the object is waiting to be
     * resumed.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current: Int = this.label
        if (current != 0) {
            val first: Int = stepState + 9
            var second: Int = first % 128
            flowState = second
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            second += 95
            stepState = second % 128
            val failure: Throwable? = result.exceptionOrNull()
            // The parity test comes before the failure test, so on an odd sum an
            // ArithmeticException replaces even a failed result. With stepState 0: 9, then 9 + 95
            // gives 104, even, so control reaches the failure test.
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (failure == null) {
                return result.getOrNull()
            }
            throw failure
        }
        result.exceptionOrNull()?.let { throw it }
        val currentSource: SourceHolder = source
        val currentKey: KeyFlow<String> = this.key
        // Set before fetch so that, if fetch suspends and resumes this object, the label-1 branch
        // handles its result.
        this.label = 1
        val outcome: Any? = currentSource.fetch(currentKey, this)
        if (outcome === suspended) {
            // Only the suspended path updates the counters here; an immediate result is returned
            // unchanged.
            val step: Int = flowState + 43
            stepState = step % 128
            return suspended
        }
        return outcome
    }

    private fun start(scope: CoroutineScope, completion: Continuation<in Resource<SourceData>>): Any? {
        val first: Int = stepState + 61
        flowState = first % 128
        val parity: Int = first % 2
        val reader: FaceAuthSourceReader = create(scope, completion) as FaceAuthSourceReader
        // With stepState 0, 0 + 61 gives 61, which is odd, so the normal path runs. On an even
        // sum, the first step and its fetch still run before the exception.
        if (parity == 0) {
            reader.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        val outcome: Any? = reader.invokeSuspend(Result.success(Unit))
        val second: Int = flowState + 95
        stepState = second % 128
        return outcome
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Resource<SourceData>>): Any? {
        val first: Int = stepState + 57
        flowState = first % 128
        val parity: Int = first % 2
        // On an even sum start is still called, so create and fetch run before the
        // NullPointerException is thrown.
        if (parity == 0) {
            start(p1, p2)
            throw NullPointerException()
        }
        val outcome: Any? = start(p1, p2)
        val second: Int = flowState + 117
        stepState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is not used; the copy shares the source holder and key and reports to
        // the given completion.
        val wcp: FaceAuthSourceReader = FaceAuthSourceReader(source, key, completion as Continuation<Any?>)
        val step: Int = stepState + 103
        flowState = step % 128
        return wcp as Continuation<Unit>
    }
}
