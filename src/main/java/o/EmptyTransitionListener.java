/*
 * Implements all five TransitionListener callbacks as empty methods, so a subclass overrides only
 * the events it cares about and the rest are ignored.
 */
package o;

public class EmptyTransitionListener
        implements androidx.transition.Transition.TransitionListener {

    public void onTransitionCancel(androidx.transition.Transition transition) {
    }

    public void onTransitionPause(androidx.transition.Transition transition) {
    }

    public void onTransitionResume(androidx.transition.Transition transition) {
    }

    public void onTransitionStart(androidx.transition.Transition transition) {
    }

    public void onTransitionEnd(androidx.transition.Transition transition) {
    }
}
