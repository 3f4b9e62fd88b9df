/*
 * Click listener that binds an IndentationFixSpanKt owner, a RadioButton and a RadioOption and
 * passes them to IndentationFixSpanKt.onPortraitToggle. The clicked view is ignored, so the stored
 * button is what gets acted on.
 */
package o;

import android.view.View;
import android.widget.RadioButton;

public final class ProgressIndicatorKtLinearProgressIndicator6 implements View.OnClickListener{
    public ProgressIndicatorKtLinearProgressIndicator6(final IndentationFixSpanKt owner, final RadioButton button, final RadioOption roundRect) {
        this.owner = owner;
        this.button = button;
        this.roundRect = roundRect;
    }

    @Override
    public final void onClick(final View view) {
        IndentationFixSpanKt.onPortraitToggle(this.owner, this.button, this.roundRect);
    }

    private IndentationFixSpanKt owner;
    private RadioButton button;
    private RadioOption roundRect;
}
