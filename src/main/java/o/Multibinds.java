/*
 * Reads and writes an ImageView's image tint list and tint mode through static methods. Each
 * public method forwards unchanged to a same-named method on a nested holder, which calls the
 * ImageView directly.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public class Multibinds {
    /**
     * The holder makes the direct ImageView calls, and the outer methods add no checks or logic,
     * so any change in behaviour belongs here.
     */
    static class ImageViewTintAccess {
        static ColorStateList getImageTintList(ImageView imageView) {
            return imageView.getImageTintList();
        }

        static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
            imageView.setImageTintList(colorStateList);
        }

        static PorterDuff.Mode getImageTintMode(ImageView imageView) {
            return imageView.getImageTintMode();
        }

        static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
            imageView.setImageTintMode(mode);
        }
    }

    public static ColorStateList getImageTintList(ImageView imageView) {
        return ImageViewTintAccess.getImageTintList(imageView);
    }

    public static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
        ImageViewTintAccess.setImageTintList(imageView, colorStateList);
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
        return ImageViewTintAccess.getImageTintMode(imageView);
    }

    public static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
        ImageViewTintAccess.setImageTintMode(imageView, mode);
    }
}
