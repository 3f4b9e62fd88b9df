/*
 * Listener that, whenever its source reports an image is available, passes the two readers
 * captured at construction to ImageProcessingUtil; the reader given to onAvailable is not used.
 */
package internal;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageProcessingListener implements ImageReaderSource.AvailabilityListener {
    public final ImageReaderHandle first;
    public final ImageReaderHandle second;

    public ImageProcessingListener(ImageReaderHandle first, ImageReaderHandle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAvailable(ImageReaderHandle reader) {
        ImageProcessingUtil.drawImageRectHPBpro0(this.first, this.second);
    }
}
