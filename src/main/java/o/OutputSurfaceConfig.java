/*
 * Classifies a camera output surface by image format and size bucket, and tests whether one
 * configuration fits within another. create maps an Android ImageFormat constant to a Format. It
 * then compares the output area with three sizes from the supplied limits, in order, to pick a
 * SizeCategory.
 */
package o;

import android.graphics.ImageFormat;
import android.util.Size;

public abstract class OutputSurfaceConfig {
    OutputSurfaceConfig() {
    }

    public abstract Format format();

    public abstract SizeCategory sizeCategory();

    public final boolean isCompatibleWith(OutputSurfaceConfig other) {
        Format otherFormat = other.format();
        SizeCategory otherSizeCategory = other.sizeCategory();
        // Compatible means the same format and an equal or smaller size category; a YUV PREVIEW
        // (1) fits a YUV RECORD (2), but not the reverse.
        return otherSizeCategory.value <= sizeCategory().value && otherFormat == format();
    }

    public static Format toFormat(int format) {
        Format internalFormat;
        if (format == ImageFormat.YUV_420_888) internalFormat = Format.YUV;
        else if (format == ImageFormat.JPEG) internalFormat = Format.JPEG;
        else if (format == ImageFormat.RAW_SENSOR) internalFormat = Format.RAW;
        else internalFormat = Format.PRIV;
        return internalFormat;
    }

    public static OutputSurfaceConfig create(int format, Size size, SurfaceSizeLimits streamConfigMap) {
        Format internalFormat = toFormat(format);
        SizeCategory sizeCategory;
        int outputArea = SizeMath.area(size);
        // The bounds are checked as minimum, then maximum, then preferred size, and the first one
        // the area does not exceed decides the category; for example, 640x480 has area 307200 and
        // becomes VGA when the minimum size's area is at least that. NOT_SUPPORT is never chosen
        // here.
        if (outputArea <= SizeMath.area(streamConfigMap.getMinimumSize())) {
            sizeCategory = SizeCategory.VGA;
        } else if (outputArea <= SizeMath.area(streamConfigMap.getMaximumSize())) {
            sizeCategory = SizeCategory.PREVIEW;
        } else if (outputArea <= SizeMath.area(streamConfigMap.getPreferredSize())) {
            sizeCategory = SizeCategory.RECORD;
        } else {
            sizeCategory = SizeCategory.MAXIMUM;
        }
        return new SimpleOutputSurfaceConfig(internalFormat, sizeCategory);
    }

    public enum Format {PRIV, YUV, JPEG, RAW,}

    public enum SizeCategory {
        VGA(0),
        PREVIEW(1),
        RECORD(2),
        MAXIMUM(3),
        NOT_SUPPORT(4);

        final int value;

        SizeCategory(int value) {
            this.value = value;
        }
    }
}
