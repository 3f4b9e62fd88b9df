/*
 * Click listener that passes its handler and function to PinHandler.handlePinClick and ignores the
 * clicked view.
 */
package o;

import android.view.View;

public final class PinClickListener implements View.OnClickListener {
    private PinHandler target;
    private TwoArgFunction roundRect;

    @Override
    public final void onClick(View view) {
        PinHandler.handlePinClick(this.target, this.roundRect);
    }

    public PinClickListener(PinHandler target, TwoArgFunction roundRect) {
        this.target = target;
        this.roundRect = roundRect;
    }
}
