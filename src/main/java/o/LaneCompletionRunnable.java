/*
 * When run, notifies each lane's listener that its lane completed, in the set's insertion order.
 */
package o;

import java.util.LinkedHashSet;

public final class LaneCompletionRunnable implements Runnable {
    public final LinkedHashSet lanes;

    @Override
    public final void run() {
        // The raw set is read as Lane elements; an element of another type throws
        // ClassCastException.
        for (Lane lane : (LinkedHashSet<Lane>) lanes) {
            lane.getListener().onLaneCompleted(lane);
        }
    }

    public LaneCompletionRunnable(LinkedHashSet lanes) {
        this.lanes = lanes;
    }
}
