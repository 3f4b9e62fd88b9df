/*
 * Deprecated static wrapper that sends an ImageBuffer and an algorithm choice to native code and
 * gets an ImageBuffer back.
 */
package bcm.core.enhance;

import bcm.core.enhance.dtos.ImageEnhancerAlgorithm;
import bcm.core.runner.dtos.ImageBuffer;

@Deprecated()
public class ImageEnhancer {

    static {
        System.loadLibrary("ae50fe");
    }

    public static native ImageBuffer enhance(ImageBuffer imageBuffer, ImageEnhancerAlgorithm algorithm);
}
