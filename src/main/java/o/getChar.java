/*
 * Adds nothing to TextView; the two-argument constructor lets layout inflation create it from XML
 * attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the SDK's calibration layouts (the QR calibration binding's labels and values).
 */
public class getChar extends TextView {
    public getChar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
