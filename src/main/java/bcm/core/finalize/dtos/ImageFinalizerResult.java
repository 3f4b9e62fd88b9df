/*
 * Holder whose constructor keeps the given ImageBuffer reference as it is.
 */
package bcm.core.finalize.dtos;

import bcm.core.runner.dtos.ImageBuffer;

/**
 * ImageFinalizerResult
 */
public class ImageFinalizerResult {
    public ImageBuffer imageBuffer;

    public ImageFinalizerResult(ImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }
}
