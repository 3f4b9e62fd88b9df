/*
 * When run, clears the target's cached field and then calls invalidate on it, in that order; the
 * target is fixed when the runnable is built.
 */
package o;

public final class LayoutNodeInvalidator implements Runnable
{
    public final LayoutNodeUsage target;
    
    @Override
    public final void run() {
        final LayoutNodeUsage target = this.target;
        target.cached = null;
        target.invalidate();
    }
    
    public LayoutNodeInvalidator(final LayoutNodeUsage target) {
        this.target = target;
    }
}
