/*
 * Runs one suspending collect call of a source holder against an elevation holder as a coroutine
 * step. invoke calls start, which builds a fresh instance through create and feeds it
 * Result.success(Unit). At label 0, invokeSuspend issues collect(elevation, this) and returns
 * either its value or COROUTINE_SUSPENDED. At label 1, it returns the value it was resumed with or
 * rethrows the failure. Each method also advances the companion counters modulo 128, and several
 * branches throw depending on their parity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa.gov.selteza.myid.viewmodels.sharedViewModels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.ElevationHolder
import o.Resource
import o.SourceData
import o.SourceHolder

internal class FaceAuthSourceCollector(
    private var source: SourceHolder,
    private var elevation: ElevationHolder, c: Continuation<Any?>?
) : SuspendLambda(2, c), Function2<CoroutineScope, Continuation<in Resource<SourceData>>, Any?> {

    companion object {
        // Branch counters shared by all instances; their parity selects the path taken.
        private var stepState = 0
        private var flowState = 1
    }

    /**
     * 0 before collect is issued, 1 once it has been issued and the coroutine is awaiting
     * resumption.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        val current: Int = this.label
        if (current != 0) {
            val first: Int = stepState + 19
            var second: Int = first % 128
            flowState = second
            // The test depends on parity: an even sum makes it check current != 0, which is always
            // true in this branch, so every resumption throws; an odd sum lets only label 1
            // through.
            if (if (first % 2 == 0) current != 0 else current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            second += 109
            var third: Int = second % 128
            stepState = third
            // Example: with stepState 0, first is 19 and second is 19; 19 + 109 gives 128, even,
            // so no throw and stepState becomes 0, then flowState becomes 115.
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            result.exceptionOrNull()?.let { throw it }
            third += 115
            flowState = third % 128
            outcome = result.getOrNull()
        } else {
            // A failure delivered before the collect starts is rethrown without touching the
            // source or elevation holders.
            val failure: Throwable? = result.exceptionOrNull()
            if (failure != null) {
                val step: Int = flowState + 51
                stepState = step % 128
                throw failure
            }
            val currentSource: SourceHolder = source
            val currentElevation: ElevationHolder = this.elevation
            // Must be set before collect so that a later resumption of this object takes the
            // label-1 branch.
            this.label = 1
            outcome = currentSource.collect(currentElevation, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Both the resumption value and a non-suspended collect result reach this point, so both
        // pass this parity check before being returned.
        val last: Int = stepState + 33
        flowState = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    private fun start(scope: CoroutineScope, completion: Continuation<in Resource<SourceData>>): Any? {
        val first: Int = flowState + 9
        stepState = first % 128
        val parity: Int = first % 2
        // create runs before the parity test, so on an odd sum the first step still executes,
        // including the collect call, and its result is discarded by the ArithmeticException.
        val collector: FaceAuthSourceCollector = create(scope, completion) as FaceAuthSourceCollector
        val outcome: Any?
        if (parity != 0) {
            outcome = collector.invokeSuspend(Result.success(Unit))
            throw ArithmeticException("/ by zero")
        } else {
            outcome = collector.invokeSuspend(Result.success(Unit))
        }
        val second: Int = stepState + 85
        flowState = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Resource<SourceData>>): Any? {
        val first: Int = flowState + 49
        stepState = first % 128
        val outcome: Any? = start(p1, p2)
        val second: Int = flowState + 105
        stepState = second % 128
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val wcp: FaceAuthSourceCollector = FaceAuthSourceCollector(source, elevation, completion as Continuation<Any?>)
        val step: Int = flowState + 117
        stepState = step % 128
        return wcp as Continuation<Unit>
    }
}
