/*
 * A two-argument suspend lambda that, when invoked, builds a fresh copy bound to the same model,
 * gets an object from RequestViewModel.dispatch and suspends inside its
 * createTranslationAppearAnimator call; label records whether that call has started, so a later
 * resume just returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa.gov.selteza.myid.viewmodels.authViewModels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.DecayAnimationSpecImpl

internal class GetKeyMapContinuation(
    private val model: RequestViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before the first step and 1 once the animator call has been started; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            result.getOrThrow()
            val impl = RequestViewModel.dispatch(
                arrayOf<Any?>(model),
                -413430945, 413430948, System.currentTimeMillis().toInt()
            ) as DecayAnimationSpecImpl<Any?>
            // Set before the call so that a resume after suspension lands in branch 1.
            label = 1
            impl.createTranslationAppearAnimator(this)
        }
        1 -> result.getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GetKeyMapContinuation(model, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as GetKeyMapContinuation).invokeSuspend(Result.success(Unit))
}
