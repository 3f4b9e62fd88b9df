/*
 * Long-click listener that stores an IndentationFixSpanKt owner, two HandPanels, a Hand and a
 * HandKey at construction and passes them to IndentationFixSpanKt.handleLongClick. The clicked
 * view is ignored.
 */
package o;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class ProgressIndicatorKtLinearProgressIndicator2 implements View.OnLongClickListener{
    public ProgressIndicatorKtLinearProgressIndicator2(final IndentationFixSpanKt owner, final HandPanel first, final HandPanel second, final Hand hand, final HandKey key) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.hand = hand;
        this.key = key;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Returning true tells Android the long press was consumed, so no normal click follows.
        return IndentationFixSpanKt.handleLongClick(this.owner, this.first, this.second, this.hand, this.key);
    }

    private IndentationFixSpanKt owner;
    private HandPanel first;
    private HandPanel second;
    private Hand hand;
    private HandKey key;
}
