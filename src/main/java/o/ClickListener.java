/*
 * Captures an EventHandler, two HandArea values, a Hand and a KeyMap, and on each view click
 * passes all five to EventHandler.invoke.
 */
package o;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class ClickListener implements View.OnClickListener {
    private EventHandler handler;
    private HandArea primary;
    private HandArea secondary;
    private Hand hand;
    private KeyMap keyMap;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View is not forwarded; the argument array holds only the captured values, in
        // constructor order.
        EventHandler.invoke(new Object[]{this.handler, this.primary, this.secondary, this.hand, this.keyMap}, -1667450603, 1667450607, (int) System.currentTimeMillis());
    }

    public ClickListener(EventHandler handler, HandArea primary, HandArea secondary, Hand hand, KeyMap keyMap) {
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.hand = hand;
        this.keyMap = keyMap;
    }
}
