/*
 * Completion callback that, while holding the controller's lock, issues the controller's pending
 * request only if the controller is in the OPENED state.
 */
package o;

public final class BridgeActivity implements OpenEndRange.Callback {
    public final SessionController controller;

    public BridgeActivity(SessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onComplete() {
        SessionController controller = this.controller;
        // Holding the lock keeps the state check and the request issue together relative to other
        // code synchronized on the same lock.
        synchronized (controller.lock) {
            if (controller.state == SessionController.State.OPENED) {
                controller.issueRequest(controller.pendingRequest);
            }
        }
    }
}
