/*
 * Runs a wrapped Runnable and then releases a ReleaseTracker.Releaser, whether the delegate
 * returns normally or throws.
 */
package o;

public final class ReleasingRunnable implements Runnable {
    public final ReleaseTracker.Releaser releaser;

    public final Runnable delegate;

    public ReleasingRunnable(ReleaseTracker.Releaser releaser, Runnable runnable) {
        this.releaser = releaser;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        ReleaseTracker.Releaser releaser = this.releaser;
        Runnable unwrap = this.delegate;
        try {
            unwrap.run();
        } finally {
            // Inside finally, so the release happens even when run throws; the exception still
            // propagates afterwards.
            releaser.release();
        }
    }
}
