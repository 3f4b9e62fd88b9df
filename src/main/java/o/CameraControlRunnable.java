/*
 * Runnable that switches a camera control to the requested active state, doing nothing when the
 * control is already in that state.
 */
package o;

public final class CameraControlRunnable implements Runnable {
    public final boolean write;
    public final CameraControlImpl control;

    public CameraControlRunnable(CameraControlImpl control, boolean active) {
        this.control = control;
        this.write = active;
    }

    @Override
    public final void run() {
        if (this.control.isActive != this.write) {
            this.control.isActive = this.write;
            // On activation, a deferred update is handed to the owner's executor as a refresh
            // task, and the pending flag is cleared.
            if (this.write) {
                if (this.control.updatePending) {
                    ControlOwner owner = this.control.owner;
                    owner.executor.execute(new OwnerRefreshTask(owner));
                    this.control.updatePending = false;
                    return;
                }
                return;
            }
            // On deactivation, any pending completion is failed with a cancellation error and the
            // field is set to null.
            ResultAdapter.Completion<Void> completion = this.control.pendingCompletion;
            if (completion != null) {
                completion.fail(new CameraControlErrors.OperationCanceledException("The camera control has became inactive."));
                this.control.pendingCompletion = null;
            }
        }
    }
}
