/*
 * When run, reads the listener from the host's state at that moment and adds it to the host
 * registry's listeners.
 */
package o;

public final class ListenerRegistrar implements Runnable {
    public final ListenerHost owner;

    public ListenerRegistrar(ListenerHost host) {
        this.owner = host;
    }

    @Override
    public final void run() {
        ListenerHost host = this.owner;
        ListenerHost.Listener listener = host.state.listener;
        host.registry.listeners.add(listener);
    }
}
