/*
 * Wraps a ComponentHost and forwards lifecycle, view creation, menu and pending-operation calls to
 * that host's ComponentManager. Each forward move method clears the manager's stateSaved and
 * stopped flags and the retained state's stopped flag before it calls moveToState with a fixed
 * level, so the flags are reset before the transition runs. returnToMiddleState instead sets both
 * stopped flags to true before it moves to level 4. The controller keeps no state of its own
 * beyond the host reference.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

public class HostController {
    private final ComponentHost<?>
        host;

    public static HostController wrap(ComponentHost<?> host) {
        return new HostController((ComponentHost<?>) host);
    }

    private HostController(ComponentHost<?> host) {
        this.host = host;
    }

    public final ComponentManager getManager() {
        return this.host.manager;
    }

    public final void attachHost(ParentComponent parent) {
        // The same host object is passed as both of the first two arguments, with null as the
        // third.
        ComponentManager fragmentHostCallback = this.host.manager;
        ComponentHost<?> host = this.host;
        fragmentHostCallback.attachHost(host, host, null);
    }

    public final View createView(View view, String name, Context context, AttributeSet attributeSet) {
        return this.host.manager.viewFactory.onCreateView(view, name, context, attributeSet);
    }

    public final void forwardHostEvent() {
        this.host.manager.noteHostEvent();
    }

    public final void moveToFirstState() {
        ComponentManager fragmentHostCallback = this.host.manager;
        fragmentHostCallback.stateSaved = false;
        fragmentHostCallback.stopped = false;
        fragmentHostCallback.retainedState.stopped = false;
        fragmentHostCallback.moveToState(1);
    }

    public final void moveToMiddleState() {
        ComponentManager fragmentHostCallback = this.host.manager;
        fragmentHostCallback.stateSaved = false;
        fragmentHostCallback.stopped = false;
        fragmentHostCallback.retainedState.stopped = false;
        fragmentHostCallback.moveToState(4);
    }

    public final void moveToUpperState() {
        ComponentManager fragmentHostCallback = this.host.manager;
        fragmentHostCallback.stateSaved = false;
        fragmentHostCallback.stopped = false;
        fragmentHostCallback.retainedState.stopped = false;
        fragmentHostCallback.moveToState(5);
    }

    public final void moveToTopState() {
        ComponentManager fragmentHostCallback = this.host.manager;
        fragmentHostCallback.stateSaved = false;
        fragmentHostCallback.stopped = false;
        fragmentHostCallback.retainedState.stopped = false;
        fragmentHostCallback.moveToState(7);
    }

    /**
     * Unlike the other transitions, this one leaves the saved and stopped flags untouched and only
     * moves the manager to level 5.
     */
    public final void returnToUpperState() {
        this.host.manager.moveToState(5);
    }

    public final void returnToMiddleState() {
        ComponentManager fragmentHostCallback = this.host.manager;
        fragmentHostCallback.stopped = true;
        fragmentHostCallback.retainedState.stopped = true;
        fragmentHostCallback.moveToState(4);
    }

    public final void forwardHostSignal() {
        this.host.manager.noteHostSignal();
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        return this.host.manager.handleMenuItem(menuItem);
    }

    /**
     * Passes true to the manager's runPendingOperations and returns its boolean result unchanged.
     */
    public final boolean runPendingOperations() {
        return this.host.manager.runPendingOperations(true);
    }
}
