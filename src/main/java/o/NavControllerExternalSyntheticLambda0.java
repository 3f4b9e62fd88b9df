/*
 * Creates, feeds and closes ImageWriter instances for a Surface through static wrappers.
 * newImageWriter chooses a helper by SDK level, one for 29 and up and another for older levels,
 * while the remaining methods forward to ImageWriterHelper.
 */
package o;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

public final class NavControllerExternalSyntheticLambda0 {
    public static ImageWriter newImageWriter(Surface surface, int i, int i2) {
        if (Build.VERSION.SDK_INT >= 29) {
            return Android10SocketAdapter.newImageWriter(surface, i, i2);
        }
        return BottomAppBarCutoutShape.newImageWriter(surface, i, i2);
    }

    public static ImageWriter newImageWriterLegacy(Surface surface, int i) {
        return ImageWriterHelper.newImageWriter(surface, i);
    }

    /**
     * A dequeued image is handed back to the writer through queueInputImage.
     */
    public static Image getImage(ImageWriter imageWriter) {
        return ImageWriterHelper.dequeueInputImage(imageWriter);
    }

    public static void queueInputImage(ImageWriter imageWriter, Image image) {
        ImageWriterHelper.queueInputImage(imageWriter, image);
    }

    public static void closeWriter(ImageWriter imageWriter) {
        ImageWriterHelper.closeWriter(imageWriter);
    }
}
