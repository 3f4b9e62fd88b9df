/*
 * Holds the session holder weakly, with a ready flag fixed at construction; get returns null once
 * the holder has been collected.
 */
package o;

import java.lang.ref.WeakReference;

/**
 * MaterialTimePickerBuilder's reference to the session holder, which does not keep the holder alive.
 */
public final class SessionRef extends WeakReference<SessionIdHolder> {
    final boolean ready;

    public SessionRef(SessionIdHolder holder, boolean ready) {
        super(holder);
        this.ready = ready;
    }
}
