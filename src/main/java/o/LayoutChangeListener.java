/*
 * Calls a LayoutUpdater's update() and then update(true) whenever a view's laid-out width or
 * height changes, and does nothing for moves that keep the size.
 */
package o;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LayoutUpdater updater;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LayoutUpdater layoutUpdater = this.updater;
        // Example: left going from 0 to 10 and right from 100 to 110 keeps the width at 100, so
        // nothing runs.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        layoutUpdater.update();
        layoutUpdater.update(true);
    }

    public LayoutChangeListener(LayoutUpdater layoutUpdater) {
        this.updater = layoutUpdater;
    }
}
