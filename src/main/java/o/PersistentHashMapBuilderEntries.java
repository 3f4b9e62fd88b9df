/*
 * Runnable that hands a fixed ICoreDelegate to the drawImageRectHPBpro0 method of its target's
 * getKeyMap object. Both values are fixed at construction.
 */
package o;

public final class PersistentHashMapBuilderEntries implements Runnable {
    public final calculateInitialCapacity target;

    public final ICoreDelegate delegate;

    @Override
    public final void run() {
        final calculateInitialCapacity target = this.target;
        final ICoreDelegate delegate = this.delegate;
        // The target's getKeyMap field is read when run executes, not when the Runnable is built.
        target.getKeyMap.drawImageRectHPBpro0(delegate);
    }

    
    public PersistentHashMapBuilderEntries(final calculateInitialCapacity target, final ICoreDelegate delegate) {
        this.target = target;
        this.delegate = delegate;
    }
}
