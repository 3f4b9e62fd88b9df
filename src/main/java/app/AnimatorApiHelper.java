/*
 * Static wrappers that forward pause-listener registration, pause and resume straight to the given
 * Animator, so callers reach these calls through one place.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorApiHelper {
    static void addPauseListener(
            Animator animator,
            AnimatorListenerAdapter adapter
    ) {
        animator.addPauseListener(adapter);
    }

    static void pauseAnimator(Animator animator) {
        animator.pause();
    }

    static void resumeAnimator(Animator animator) {
        animator.resume();
    }
}
