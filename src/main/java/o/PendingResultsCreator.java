/*
 * One-shot holder that runs an action and then forgets it. The action lives in the AtomicReference
 * itself, and fastDistinctBy swaps it out for null before running it. Any Throwable raised by the
 * action is handed to two static handlers instead of being propagated.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingResultsCreator extends AtomicReference<NavControlleractivity1> implements dist {
    public PendingResultsCreator(final NavControlleractivity1 navControlleractivity1) {
        super(navControlleractivity1);
    }

    @Override
    public final void fastDistinctBy() {
        // Cheap read that skips the atomic write once the reference has already been cleared.
        if (get() != null) {
            // getAndSet(null) lets only one caller get the action, even when calls race, so
            // drawImageRectHPBpro0 runs at most once.
            final NavControlleractivity1 andSet = getAndSet(null);
            if (andSet != null) {
                try {
                    andSet.drawImageRectHPBpro0();
                } catch (final Throwable t) {
                    accesssetHeadcp.getCentere0LSkKk(t);
                    copyhu1Yfo.getCentere0LSkKk(t);
                }
            }
        }
    }
}
