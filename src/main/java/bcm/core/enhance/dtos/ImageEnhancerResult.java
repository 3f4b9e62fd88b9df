/*
 * Deprecated holder whose constructor keeps the given ImageBuffer reference.
 */
package bcm.core.enhance.dtos;

import bcm.core.runner.dtos.ImageBuffer;

/**
 * ImageEnhancerResult
 */
@Deprecated()
public class ImageEnhancerResult {
    public ImageBuffer imageBuffer;

    public ImageEnhancerResult(ImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }
}
