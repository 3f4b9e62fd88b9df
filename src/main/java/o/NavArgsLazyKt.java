/*
 * A Runnable that, when run, wraps its Surface in a Component1 built with 3 and hands it to its
 * Chip2 target.
 */
package o;

import android.view.Surface;

public final class NavArgsLazyKt implements Runnable {
    public final Chip2 target;
    public final Surface surface;

    @Override
    public final void run() {
        Chip2 target = this.target;
        Surface surface = this.surface;
        target.accept(new Component1(3, surface));
    }

    public NavArgsLazyKt(Chip2 target, Surface surface) {
        this.target = target;
        this.surface = surface;
    }
}
