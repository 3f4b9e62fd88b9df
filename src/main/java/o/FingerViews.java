/*
 * Keeps the five finger ImageViews of the result screen's finger row, so code can set each
 * finger's image directly. The constructor also receives the row's root, the fingers container and
 * each finger's RelativeLayout, but stores only the images.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the views of the included finger row of bcm_activity_result: one image per finger, thumb
 * first.
 */
public final class FingerViews {
    public final ImageView thumb;
    public final ImageView index;
    public final ImageView middle;
    public final ImageView ring;
    public final ImageView pinky;

    /**
     * Argument order matters: thumb, index, middle, ring and pinky, then the layouts in the same
     * finger order.
     */
    public FingerViews(LinearLayout root, ImageView thumb, ImageView index, ImageView middle, ImageView ring,
                       ImageView pinky, LinearLayout fingersLayout, RelativeLayout thumbLayout,
                       RelativeLayout indexLayout, RelativeLayout middleLayout, RelativeLayout ringLayout,
                       RelativeLayout pinkyLayout) {
        this.thumb = thumb;
        this.index = index;
        this.middle = middle;
        this.ring = ring;
        this.pinky = pinky;
    }
}
