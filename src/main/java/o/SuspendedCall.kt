/*
 * Keeps label, result and a saved value for a frame tied to a DecayAnimationSpecImpl. On
 * resumption, invokeSuspend records the result, sets label's top bit and calls
 * DecayAnimationSpecImpl.dispatch with owner, a null and this frame. It returns dispatch's value
 * unchanged. All instances share the companion's seed and state.
 */
package o

internal class SuspendedCall(
    owner: DecayAnimationSpecImpl,
    completion: Resumable<in SuspendedCall>
) : @Suppress("UNCHECKED_CAST") ResumableFrame(completion as Resumable<Any?>) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var savedValue: Any? = null
    private val owner: DecayAnimationSpecImpl = owner

    override fun invokeSuspend(result: Any?): Any? {
        // seed is never written in this class and stays 0, so branch is 7, which is odd. The if is
        // skipped, and state becomes 7.
        val branch = seed + 7
        state = branch % 128
        this.result = result
        // ORing in Int.MIN_VALUE turns label negative and leaves its lower bits as they were.
        this.label = this.label or Int.MIN_VALUE
        val owner = this.owner
        if (branch % 2 == 0) {
            DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                    -123237962, 123237963, System.identityHashCode(owner))
            throw NullPointerException()
        }
        // Hands the frame back to the owner's suspend implementation
        val value = DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                -123237962, 123237963, System.identityHashCode(owner))
        // With seed at 0, next is 79, so state is 79 after dispatch returns.
        val next = seed + 79
        state = next % 128
        return value
    }

    companion object {
        private var seed = 0
        private var state = 1
    }
}
