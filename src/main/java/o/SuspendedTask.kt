/*
 * Carries the saved value, label and result for a frame linked to a DecayAnimationSpecImpl. When
 * invokeSuspend runs, it stores the result, sets label's sign bit and hands owner, a null and this
 * frame to DecayAnimationSpecImpl.dispatch. Whatever dispatch returns is passed straight back.
 * Every instance shares the companion's seed and state.
 */
package o

internal class SuspendedTask(
    owner: DecayAnimationSpecImpl,
    completion: Resumable<in SuspendedTask>
) : @Suppress("UNCHECKED_CAST") ResumableFrame(completion as Resumable<Any?>) {
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    private val owner: DecayAnimationSpecImpl = owner

    override fun invokeSuspend(result: Any?): Any? {
        // seed remains 0 within this class, so branch is 39. Because 39 is odd, the else path
        // runs, and state becomes 39.
        val branch = seed + 39
        state = branch % 128
        this.result = result
        // The OR with Int.MIN_VALUE makes label negative without touching its remaining bits.
        this.label = this.label or Int.MIN_VALUE
        val owner = this.owner
        val value: Any?
        if (branch % 2 == 0) {
            value = DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                    1478248198, -1478248198, System.identityHashCode(owner))
            throw ArithmeticException("/ by zero")
        } else {
            // Hands the frame back to the owner's suspend implementation
            value = DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                    1478248198, -1478248198, System.identityHashCode(owner))
        }
        // value holds dispatch's result from the else path and is returned as is.
        return value
    }

    companion object {
        private var seed = 0
        private var state = 1
    }
}
