/*
 * Animator listener that tracks whether the owner's animation progress has reached exactly 1.0 and
 * redraws the drawable when that changes.
 */
package o;

public final class ScaleVisibilityUpdater implements ProgressAnimator.UpdateListener {
    private AnimatedDrawableState owner;

    @Override // o.ProgressAnimator.UpdateListener
    public final void onUpdate() {
        boolean complete = this.owner.animator.getProgress() == 1.0f;
        AnimatedDrawableState state = this.owner;
        // Invalidates only when the flag actually changes, for example once when progress reaches
        // 1.0 and once when it drops back, not on every frame.
        if (complete != state.atEnd) {
            state.atEnd = complete;
            state.drawable.invalidateSelf();
        }
    }

    public ScaleVisibilityUpdater(AnimatedDrawableState state) {
        this.owner = state;
    }
}
