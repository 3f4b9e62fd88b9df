/*
 * Runs a scheduled camera reopen: unless its task was cancelled, it requires the session to still
 * be in REOPENING, throwing IllegalStateException otherwise, then calls tryForceOpen or tryOpen
 * with true according to shouldForceOpen.
 */
package internal;

public final class ReopenRunnable implements Runnable {
    public final CameraSession.Callback.ReopenTask task;

    public ReopenRunnable(CameraSession.Callback.ReopenTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Retries opening unless the task was cancelled
        if (!this.task.cancelled) {
            if (this.task.this$1.this$0.state != CameraSession.State.REOPENING) {
                throw new IllegalStateException((String) null);
            } else if (this.task.this$1.shouldForceOpen()) {
                this.task.this$1.this$0.tryForceOpen(true);
            } else {
                this.task.this$1.this$0.tryOpen(true);
            }
        }
    }
}
