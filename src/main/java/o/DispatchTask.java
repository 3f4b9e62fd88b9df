/*
 * Runnable that forwards an optional pending item and then a required item to the host's
 * dispatcher, in that order.
 */
package o;

public final class DispatchTask implements Runnable {
    public final DispatchHost host;
    public final DispatchHost.Item pending;
    public final DispatchHost.Item item;

    @Override // java.lang.Runnable
    public final void run() {
        DispatchHost host = this.host;
        DispatchHost.Item pending = this.pending;
        DispatchHost.Item item = this.item;
        // A null pending item is skipped, but item is always passed on, even when null.
        if (pending != null) {
            host.dispatcher.handlePending(pending);
        }
        host.dispatcher.handleItem(item);
    }

    public DispatchTask(DispatchHost host, DispatchHost.Item pending, DispatchHost.Item item) {
        this.host = host;
        this.pending = pending;
        this.item = item;
    }
}
