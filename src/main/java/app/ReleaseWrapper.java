/*
 * Drops one reference from a shared ref-counted object under its lock, then passes each release
 * notification on to that object's current listener.
 */
package app;

public final class ReleaseWrapper implements Releasable.Listener {
    public final RefCounted wrapped;

    @Override
    public final void onReleased(ICoreDelegate delegate) {
        RefCounted refCounted = wrapped;
        Releasable.Listener listener;
        synchronized (refCounted.lock) {
            int i = --refCounted.refCount;
            // Release runs only when a release was requested and this call took the count to zero.
            if (refCounted.releaseRequested && i == 0)
                refCounted.release();

            listener = refCounted.listener;
        }
        // The listener is notified outside the lock.
        if (listener != null) {
            listener.onReleased(delegate);
        }
    }

    public ReleaseWrapper(RefCounted refCounted) {
        this.wrapped = refCounted;
    }
}
