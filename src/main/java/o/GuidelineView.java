/*
 * A View that takes up no space and is never seen, used only to carry ConstraintLayout guide
 * settings. It never draws and always measures to 0x0. Each constructor sets it to GONE, and later
 * visibility changes are ignored. The setters write guideBegin, guideEnd or guidePercent into its
 * layout params.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GuidelineView extends View {
    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    // The view always stays GONE.
    @Override
    public final void setVisibility(int i) {
    }

    public GuidelineView(Context context) {
        super(context);
        // 8 is View.GONE; super is called because this class's own setVisibility ignores every
        // value.
        super.setVisibility(8);
    }

    public GuidelineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setVisibility(8);
    }

    public GuidelineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        super.setVisibility(8);
    }

    /**
     * The cast requires ConstraintLayout.LayoutParams, and params must already be set. Calling
     * setLayoutParams again makes the new value take effect in layout.
     */
    public final void setGuidelineBegin(int i) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.guideBegin = i;
        setLayoutParams(layoutParams);
    }

    /**
     * Needs the same ConstraintLayout.LayoutParams as setGuidelineBegin.
     */
    public final void setGuidelineEnd(int i) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.guideEnd = i;
        setLayoutParams(layoutParams);
    }

    public final void setGuidelinePercent(float f) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.guidePercent = f;
        setLayoutParams(layoutParams);
    }
}
