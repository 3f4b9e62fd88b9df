/*
 * Declares abstract hooks: a centered-state query, an end-action setter, and an appear transition
 * that starts with a callback.
 */
package o;

public abstract class AnimatorHost {
    public abstract boolean isCentered();

    public abstract void setEndAction(Runnable runnable);

    public abstract void startTranslationAppear(Runnable runnable);
}
