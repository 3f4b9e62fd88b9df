/*
 * A lane gives out a listener whose onLaneCompleted receives the finished lane.
 */
package o;

/**
 * A lane whose listener is told when it completes (LaneCompletionRunnable).
 */
public interface Lane {
    Listener getListener();

    interface Listener {
        void onLaneCompleted(Lane lane);
    }
}
