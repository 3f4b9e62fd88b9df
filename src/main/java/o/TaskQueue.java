/*
 * Queue of Runnables that drain runs either when forced or while the queue is disabled.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskQueue {
    private boolean draining;
    public boolean enabled = true;
    public boolean forceRun;
    private final Queue<Runnable> queue = new ArrayDeque();

    public final void drain() {
        // Guards against re-entry, so a task that calls drain does not start a nested loop; the
        // outer loop picks up anything it added.
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            // Stops as soon as enabled is true and forceRun is false, leaving the remaining tasks
            // queued for a later drain.
            while (!this.queue.isEmpty() && (this.forceRun || !this.enabled)) {
                Runnable poll = this.queue.poll();
                if (poll != null) {
                    poll.run();
                }
            }
        } finally {
            // Resetting in finally means a task that throws does not leave the queue stuck in
            // draining, though the remaining tasks stay queued.
            this.draining = false;
        }
    }
}
