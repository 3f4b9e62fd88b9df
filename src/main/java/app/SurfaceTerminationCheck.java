/*
 * A Runnable that waits for a managed surface to finish terminating and then decrements the shared
 * total surface count; a termination failure is rethrown together with the surface's state.
 */
package app;

public final class SurfaceTerminationCheck implements Runnable {
    public final String name;
    public final ManagedSurface surface;

    public SurfaceTerminationCheck(ManagedSurface surface, String name) {
        this.surface = surface;
        this.name = name;
    }

    @Override
    public final void run() {
        ManagedSurface managedSurface = this.surface;
        try {
            // get() blocks the running thread until termination completes, so the count drops only
            // after that.
            managedSurface.terminationFuture.get();
            ManagedSurface.totalCount.decrementAndGet();
            ManagedSurface.usedCount.get();
        } catch (Exception e) {
            // closed and useCount are read under the surface's lock, so the message shows one
            // consistent state.
            synchronized (managedSurface.lock) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{managedSurface, Boolean.valueOf(managedSurface.closed), Integer.valueOf(managedSurface.useCount)}), e);
            }
        }
    }
}
