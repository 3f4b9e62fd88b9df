/*
 * When run, reads the held DetectionDelegate, checks it and publishes
 * MultiContentMeasurePolicy.NOTHING_DETECTED through the static DetectionDelegate.publishResult.
 */
package o;

public final class DelegateRunnable implements Runnable {
    private DetectionDelegate delegate;

    @Override
    public final void run() {
        DetectionDelegate delegate = this.delegate;
        PointMode.checkNotNull(delegate, "");
        DetectionDelegate.publishResult(delegate, MultiContentMeasurePolicy.NOTHING_DETECTED);
    }

    public DelegateRunnable(DetectionDelegate delegate) {
        this.delegate = delegate;
    }
}
