/*
 * Runnable that captures a target, an executor and a listener; running it adds the listener to the
 * target registry's listener collection and maps that listener to the executor.
 */
package app;

import java.util.concurrent.Executor;

public final class ListenerRegistration implements Runnable {
    public final ListenerHost target;
    public final Executor executor;
    public final HostListener listener;

    public ListenerRegistration(ListenerHost target, Executor executor, HostListener listener) {
        this.target = target;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ListenerHost target = this.target;
        Executor executor = this.executor;
        HostListener listener = this.listener;
        ListenerHost.Registry registry = target.registry;
        // The listener is added and its executor is mapped in the same run, which keeps the
        // registry's two collections in step for this listener.
        registry.listeners.add(listener);
        registry.executors.put(listener, executor);
    }
}
