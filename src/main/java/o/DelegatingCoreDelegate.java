/*
 * Wraps another image-like ICoreDelegate and forwards every accessor to it, so subclasses can
 * override only what they change. Closing forwards to the wrapped object and then tells each
 * registered Listener, using a lock-protected listener set shared with callers.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Set;

public abstract class DelegatingCoreDelegate implements ICoreDelegate {
    /**
     * The wrapped object that every forwarding method delegates to; it is set once in the
     * constructor.
     */
    protected final ICoreDelegate delegate;
    /**
     * Guards listeners; callers that add or remove listeners must use this lock so that close sees
     * a consistent set.
     */
    public final Object lock = new Object();
    /**
     * A HashSet, so a listener added twice is notified only once.
     */
    public final Set<Listener> listeners = new HashSet();

    @Override // o.ICoreDelegate
    public void setCropRect(Rect rect) {
        this.delegate.setCropRect(rect);
    }

    @Override // o.ICoreDelegate
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override // o.ICoreDelegate
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // o.ICoreDelegate
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override // o.ICoreDelegate
    public final ICoreDelegate.Plane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override // o.ICoreDelegate
    public ImmutableList getInfo() {
        return this.delegate.getInfo();
    }

    @Override // o.ICoreDelegate
    public final Image getImage() {
        return this.delegate.getImage();
    }

    public interface Listener {
        void onClosed(ICoreDelegate iCoreDelegate);
    }

    protected DelegatingCoreDelegate(ICoreDelegate iCoreDelegate) {
        this.delegate = iCoreDelegate;
    }

    /**
     * Closes the wrapped object first, so listeners are notified only after the underlying
     * resource is released.
     */
    @Override // o.ICoreDelegate
    public void close() {
        this.delegate.close();
        Set<Listener> snapshot;
        // Copying under the lock and then calling outside it lets a listener add or remove
        // listeners during onClosed without a ConcurrentModificationException, and without holding
        // the lock during callbacks.
        synchronized (this.lock) {
            snapshot = new HashSet<>(this.listeners);
        }
        for (Listener listener : snapshot) {
            listener.onClosed(this);
        }
    }
}
