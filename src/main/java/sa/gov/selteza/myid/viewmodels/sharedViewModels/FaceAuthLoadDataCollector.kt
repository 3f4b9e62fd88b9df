/*
 * Runs one suspending load for the face-auth view model. invoke hands off to start, which gets a
 * fresh instance from create and runs its first step. That step, invokeSuspend, asks the model's
 * data store to load the value for the held key. A COROUTINE_SUSPENDED result goes straight back
 * to the caller so the store can resume this object later; every method also moves the companion
 * counters along modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa.gov.selteza.myid.viewmodels.sharedViewModels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.DataStoreImpl
import o.KeyFlow
import o.Resource
import o.StoredValue

internal class FaceAuthLoadDataCollector(private var model: FaceAuthViewModel, private var key: KeyFlow<String>, c: Continuation<Any?>?) :
    SuspendLambda(2, c), Function2<CoroutineScope, Continuation<in Resource<StoredValue>>, Any?> {

    companion object {
        // Branch counters shared by all instances; their parity selects the path taken.
        private var flowState = 1
        private var stepState = 0
    }

    /**
     * 0 means the load has not been issued yet; 1 means the next invokeSuspend call is a
     * resumption carrying the load's result.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        val current: Int = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            var flow: Int = flowState
            val first: Int = flow + 31
            stepState = first % 128
            // With flowState at its starting value 1, 1 + 31 gives 32, which is even, so this
            // branch passes and stepState becomes 32.
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            result.exceptionOrNull()?.let { throw it }
            flow += 17
            stepState = flow % 128
            outcome = result.getOrNull()
        } else {
            // A failure passed in before the load starts is rethrown here and never reaches the
            // store.
            result.exceptionOrNull()?.let { throw it }
            val store: DataStoreImpl = FaceAuthViewModel.getDataStore(model).get() as DataStoreImpl
            val currentKey: KeyFlow<String> = this.key
            // Set before calling load so that, if load suspends and later resumes this object,
            // invokeSuspend takes the resumption branch.
            label = 1
            outcome = store.load(currentKey, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    private fun start(scope: CoroutineScope, completion: Continuation<in Resource<StoredValue>>): Any? {
        val first: Int = stepState + 97
        flowState = first % 128
        // The step runs on the new copy from create, not on this object, so this lambda's own
        // label stays 0.
        val outcome: Any? = (create(scope, completion) as FaceAuthLoadDataCollector)
            .invokeSuspend(Result.success(Unit))
        val second: Int = stepState + 37
        flowState = second % 128
        return outcome
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Resource<StoredValue>>): Any? {
        val first: Int = flowState + 29
        stepState = first % 128
        val outcome: Any? = start(p1, p2)
        val second: Int = stepState + 83
        flowState = second % 128
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val wcp: FaceAuthLoadDataCollector = FaceAuthLoadDataCollector(model, key, completion as Continuation<Any?>)
        val step: Int = flowState + 105
        stepState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return wcp as Continuation<Unit>
    }
}
