package o;

/**
 * Every callback is a no-op, so a subclass overrides only the ones it needs.
 */
public class EmptyTransitionListener
        implements SceneTransition.TransitionListener {

    public void onTransitionCancel(SceneTransition transition) {
    }

    public void onTransitionPause(SceneTransition transition) {
    }

    public void onTransitionResume(SceneTransition transition) {
    }

    public void onTransitionStart(SceneTransition transition) {
    }

    public void onTransitionEnd(SceneTransition transition) {
    }
}
