/*
 * Passes the createTranslationAppearAnimator field of each object, cast to getGivenName, on to the
 * target.
 */
package o;

public final class onStateChanged implements Chip2 {
    public final StateListener target;

    public onStateChanged(StateListener target) {
        this.target = target;
    }

    public final void createTranslationAppearAnimator(Object obj) {
        this.target.createTranslationAppearAnimator(((getGivenName) obj).createTranslationAppearAnimator);
    }
}
