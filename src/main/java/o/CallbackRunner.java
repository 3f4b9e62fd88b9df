/*
 * Runnable that, when run, calls onUpdate on each listener in the host's registry, in the
 * registry's iteration order.
 */
package o;

import java.util.Iterator;

public final class CallbackRunner implements Runnable {
    public final ListenerHost host;

    public CallbackRunner(ListenerHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ListenerRegistry registry = this.host.registry;
        // A null registry makes the run a no-op, and no listener is called.
        if (registry != null) {
            Iterator<UpdateListener> it = registry.getListeners().iterator();
            while (it.hasNext()) {
                it.next().onUpdate();
            }
        }
    }
}
