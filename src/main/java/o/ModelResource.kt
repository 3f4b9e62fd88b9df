/*
 * Holds resume state for a frame bound to a DecayAnimationSpecImpl. When invokeSuspend runs, it
 * stores the incoming result, flags label and passes owner, a null and itself to
 * DecayAnimationSpecImpl.dispatch, returning whatever dispatch gives back. The companion's seed
 * and state are shared by every instance.
 */
package o

internal class ModelResource(
    owner: DecayAnimationSpecImpl,
    completion: Resumable<in ModelResource>
) : @Suppress("UNCHECKED_CAST") ResumableFrame(completion as Resumable<Any?>) {
    @JvmField
    var label: Int = 0
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var result: Any? = null
    private val owner: DecayAnimationSpecImpl = owner

    override fun invokeSuspend(result: Any?): Any? {
        // seed stays 0 in this class, so branch is 55, which is odd. The if below is skipped, and
        // state becomes 55.
        val branch = seed + 55
        state = branch % 128
        this.result = result
        // Setting the sign bit makes label negative while its low bits stay unchanged. Repeating
        // the OR has no further effect.
        this.label = this.label or Int.MIN_VALUE
        val owner = this.owner
        if (branch % 2 == 0) {
            DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                    -174373619, 174373621, System.identityHashCode(owner))
            throw NullPointerException()
        }
        // Hands the frame back to the owner's suspend implementation
        val value = DecayAnimationSpecImpl.dispatch(arrayOf<Any?>(owner, null, this),
                -174373619, 174373621, System.identityHashCode(owner))
        // With seed at 0, next is 33, so state ends at 33 once dispatch has returned.
        val next = seed + 33
        state = next % 128
        return value
    }

    companion object {
        private var seed = 0
        private var state = 1
    }
}
