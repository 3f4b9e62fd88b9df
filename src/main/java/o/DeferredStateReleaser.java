package o;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that marks the owner's pending ReleasableState as released while holding that state's
 * lock, then clears the owner's reference. A later run then finds null and does nothing.
 */
public final class DeferredStateReleaser implements Runnable {
    public final StateOwner owner;

    @Override
    public final void run() {
        StateOwner owner = this.owner;
        ReleasableState state = owner.pendingState;
        if (state != null) {
            new AtomicReference<>();
            synchronized (state.lock) {
                Executor executor = state.executor;
                state.released = true;
            }
            owner.pendingState = null;
        }
    }

    public DeferredStateReleaser(StateOwner owner) {
        this.owner = owner;
    }
}
