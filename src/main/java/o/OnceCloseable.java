/*
 * Closes the wrapped delegate at most once: the atomic flag makes any later or concurrent close
 * call return without reaching the superclass.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceCloseable extends DelegatingCloseable {
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public OnceCloseable(CloseableDelegate closeableDelegate) {
        super(closeableDelegate);
    }

    @Override
    public final void close() {
        if (!this.closed.getAndSet(true)) {
            super.close();
        }
    }
}
