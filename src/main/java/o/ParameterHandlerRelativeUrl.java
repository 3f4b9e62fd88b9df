/*
 * RatingBar subclass whose width can follow a bitmap supplied by a hasFlag helper. The
 * constructors chain down to the three-argument one, which sets up the helper and lets it read the
 * XML attributes. onMeasure then widens the bar to fit one bitmap per star.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.t3k.bcm.android.sdk.R;

public class ParameterHandlerRelativeUrl extends RatingBar {
    private final hasFlag helper;

    public ParameterHandlerRelativeUrl(Context context) {
        this(context, null);
    }

    public ParameterHandlerRelativeUrl(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.ratingBarStyle);
    }

    public ParameterHandlerRelativeUrl(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Runs before the helper exists, with the view and its context.
        getOpPackageName.fastDistinctBy(this, getContext());
        this.helper = new hasFlag(this);
        // Passes the same attributes and default style attribute that the superclass received, so
        // the helper reads the same styling.
        this.helper.dr_(attributeSet, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int i, int i2) {
        // The superclass measure runs first, so getMeasuredHeight below already holds its result.
        super.onMeasure(i, i2);
        Bitmap bitmap = this.helper.dh_();
        // With no bitmap, the superclass measurement is kept unchanged.
        if (bitmap != null) {
            // The wanted width is bitmap width times star count, resolved against the width spec
            // with no child state; a 24-pixel bitmap and 5 stars asks for 120. The height is left
            // as measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
