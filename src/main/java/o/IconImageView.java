/*
 * An ImageView with only the inflation constructor: layouts can create it, but code holding just a
 * context cannot.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the SDK's calibration layouts (the ID card calibration binding's top-bar logo).
 */
public class IconImageView extends ImageView {
    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
