/*
 * A TextView with only the inflation constructor: layouts can create it, but code holding just a
 * context cannot.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the SDK's calibration layouts (the ID card calibration binding's labels and values).
 */
public class LabelTextView extends TextView {
    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
