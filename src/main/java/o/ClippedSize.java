/*
 * Wraps a delegate surface and reports a fixed size instead of the delegate's own. The size comes
 * from the given Size, or from the delegate at construction when none is given. Clip rectangles
 * are kept inside that size.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

public final class ClippedSize extends SurfaceDelegate {
    private Rect clipBounds;
    private final int height;
    private final ImmutableList items;
    /**
     * Guards writes of clipBounds, which setClipBounds may receive from any thread.
     */
    private final Object lock = new Object();
    private final int width;

    public ClippedSize(ICoreDelegate delegate, Size size, ImmutableList items) {
        super(delegate);
        if (size == null) {
            // super is used because the overriding getWidth and getHeight would return fields that
            // are not yet assigned.
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.items = items;
    }

    ClippedSize(ICoreDelegate delegate, ImmutableList items) {
        this(delegate, null, items);
    }

    @Override
    public final void setClipBounds(Rect rect) {
        if (rect != null) {
            // The caller's rect is copied so intersect does not change it.
            Rect rect2 = new Rect(rect);
            // A rect of (-10,-10,50,50) on a 100x80 surface becomes (0,0,50,50); one lying fully
            // outside becomes empty.
            if (!rect2.intersect(0, 0, this.width, this.height)) {
                rect2.setEmpty();
            }
            rect = rect2;
        }
        synchronized (this.lock) {
            this.clipBounds = rect;
        }
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ImmutableList getItems() {
        return this.items;
    }
}
