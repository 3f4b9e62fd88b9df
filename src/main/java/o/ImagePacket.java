/*
 * Describes a captured image with its format, size, crop rectangle, transform, Exif and capture
 * metadata. fromImage builds a DefaultImagePacket from a delegate.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public abstract class ImagePacket<T>
{
    public abstract int getFormat();
    
    public abstract Rect getCropRect();
    
    public abstract CaptureMetadata getSelector();
    
    public abstract Size getSize();
    
    public abstract Matrix getTransform();
    
    public abstract T getImage();
    
    public abstract int getWidth();
    
    public abstract ExifData getView();
    
    public static ImagePacket<ICoreDelegate> fromImage(final ICoreDelegate coreDelegate, final ExifData exifData, final Rect rect, final int n, final Matrix matrix, final CaptureMetadata captureMetadata) {
        // Format 256 (JPEG, per the message) must come with Exif data, while other formats may
        // pass null.
        if (coreDelegate.getFormat() == 256 && exifData == null) {
            throw new NullPointerException("JPEG image must have Exif.");
        }
        final int format = coreDelegate.getFormat();
        // The size is read from the delegate, while rect, n and matrix pass through unchanged.
        final Size size = new Size(coreDelegate.getWidth(), coreDelegate.getHeight());
        return new DefaultImagePacket<>(coreDelegate, exifData, format, size, rect, n, matrix, captureMetadata);
    }
}
