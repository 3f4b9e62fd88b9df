/*
 * Abstract launcher that takes typed input and activity options, with a release method.
 */
package o;

public abstract class ResultLauncher<I> {
    public abstract void release();

    public abstract void launch(I input, androidx.core.app.ActivityOptionsCompat options);
}
