/*
 * Click listener that stores an IndentationFixSpanKt owner, two HandPanels, a Hand and a HandKey
 * and passes them to IndentationFixSpanKt.handleClick on every click. The clicked view itself is
 * not used.
 */
package o;

import android.view.View;

import bcm.core.runner.dtos.Hand;

public final class ProgressIndicatorKtLinearProgressIndicator4 implements View.OnClickListener{
    public ProgressIndicatorKtLinearProgressIndicator4(final IndentationFixSpanKt owner, final HandPanel first, final HandPanel second, final Hand hand, final HandKey key) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.hand = hand;
        this.key = key;
    }

    @Override
    public final void onClick(final View view) {
        IndentationFixSpanKt.handleClick(this.owner, this.first, this.second, this.hand, this.key);
    }

    private IndentationFixSpanKt owner;
    private HandPanel first;
    private HandPanel second;
    private Hand hand;
    private HandKey key;
}
