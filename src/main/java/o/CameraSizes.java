/*
 * Fixed camera resolutions and an area helper for comparing sizes.
 */
package o;

import android.util.Size;

public final class CameraSizes {
    /**
     * Plain int product, for example 1920 by 1080 gives 2073600.
     */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }

    public static final Size RESOLUTION_ZERO = new Size(0, 0);
    public static final Size RESOLUTION_VGA = new Size(640, 480);
    public static final Size RESOLUTION_480P = new Size(720, 480);
    public static final Size RESOLUTION_1080P = new Size(1920, 1080);
}
