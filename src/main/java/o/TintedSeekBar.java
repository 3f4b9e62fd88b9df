/*
 * A SeekBar that hands extra drawing and drawable-state handling to a helper built in the
 * constructor. The helper reads the XML attributes once, with the same default style. It then
 * draws after the bar's own drawing and follows state changes and state jumps, each time after the
 * SeekBar superclass has run.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.t3k.bcm.android.sdk.R;

public class TintedSeekBar extends SeekBar {
    private final HTTP helper;

    public TintedSeekBar(Context context) {
        this(context, null);
    }

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        // The shorter constructors chain down to the three-argument one, using the library's
        // seekBarStyle attribute as the default style.
        this(context, attributeSet, R.attr.seekBarStyle);
    }

    public TintedSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ViewThemeChecker.fastDistinctBy(this, getContext());
        this.helper = new HTTP(this);
        this.helper.readAttributes(attributeSet, i);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Superclass drawing comes first, so the helper's output is painted on top.
        super.onDraw(canvas);
        this.helper.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.helper.fastDistinctBy();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.helper.jumpDrawablesToCurrentState();
    }
}
