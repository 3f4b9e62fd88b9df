package internal;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    private NoArgFunction<VoidResult> callback;

    AnimationEndListener(NoArgFunction<VoidResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NullChecks.checkNotNull(animator, "");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NullChecks.checkNotNull(animator, "");
        // Also reached after a cancel, since Android calls onAnimationEnd after onAnimationCancel;
        // the callback then runs even though the animation did not finish.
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
