/*
 * A long-click listener that holds a host, two corner points, a hand and a callback. On a long
 * press it passes all five to CallDispatcher.dispatch and returns the Boolean result as whether
 * the click was consumed.
 */
package o;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class HandLongClickListener implements View.OnLongClickListener {
    private CallDispatcher host;
    private CornerPoint startCorner;
    private CornerPoint endCorner;
    private Hand hand;
    private exportRootKey32 listener;

    /**
     * The dispatch result is cast to Boolean and unboxed, so dispatch must return a non-null
     * Boolean; a null result would throw NullPointerException here.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Handling is routed through the shared dispatcher with this listener's state.
        return (Boolean) CallDispatcher.dispatch(new Object[]{host, startCorner, endCorner, hand, listener}, 239052798, -239052797, (int) System.currentTimeMillis());
    }

    public HandLongClickListener(CallDispatcher host, CornerPoint startCorner, CornerPoint endCorner, Hand hand, exportRootKey32 listener) {
        this.host = host;
        this.startCorner = startCorner;
        this.endCorner = endCorner;
        this.hand = hand;
        this.listener = listener;
    }
}
