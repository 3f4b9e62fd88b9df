/*
 * Runnable that adds its stored listener to the listener list of the registry supplied by the
 * owner's host, only when run on the main thread.
 */
package app;

import android.os.Looper;
import o.NullChecks;

public final class MainThreadRunnable implements Runnable {
    public final ListenerOwner owner;

    public final ChangeListener listener;

    public MainThreadRunnable(ListenerOwner owner, ChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ListenerOwner owner = this.owner;
        ChangeListener listener = this.listener;
        ListenerHost host = owner.host;
        // A run on any other thread throws before the registry is fetched, so the list is never
        // changed off the main thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The registry comes from the supplier on each run, not at construction.
        ListenerRegistry registry = host.registrySupplier.get();
        NullChecks.checkNotNullValue(registry.listeners, "");
        registry.listeners.add(listener);
    }
}
