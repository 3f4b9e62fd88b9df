/*
 * Static pass-throughs to Android's ImageWriter: create a writer on a Surface with a maximum image
 * count, dequeue an input image, queue a filled image back, and close the writer.
 */
package app;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterHelper {
    static ImageWriter newImageWriter(Surface surface, int i) {
        return ImageWriter.newInstance(surface, i);
    }

    static Image dequeueInputImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    static void queueInputImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }
}
