/*
 * An ImageView with only the inflation constructor, so it can be created from layout XML but not
 * from a context alone.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the SDK's calibration layouts (the QR calibration binding's top-bar logo).
 */
public class NavigationRailMenuView extends ImageView {
    public NavigationRailMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
