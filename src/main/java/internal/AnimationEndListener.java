/*
 * Adapts a no-argument callback to Animator.AnimatorListener so it runs each time an animator
 * ends; the cancel, repeat and start events only null-check the animator.
 */
package internal;

import android.animation.Animator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {
    private Function0<Unit> callback;

    AnimationEndListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NullChecks.checkNotNull(animator, "");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NullChecks.checkNotNull(animator, "");
        // Android also calls onAnimationEnd after a cancel, so the callback runs in that case too.
        this.callback.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        NullChecks.checkNotNull(animator, "");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        NullChecks.checkNotNull(animator, "");
    }
}
