/*
 * Static wrapper that sends an ImageBuffer and an algorithm choice to native code and gets an
 * ImageBuffer back.
 */
package bcm.core.finalize;

import bcm.core.finalize.dtos.ImageFinalizerAlgorithm;
import bcm.core.runner.dtos.ImageBuffer;

public class ImageFinalizer {

    static {
        System.loadLibrary("ae50fe");
    }

    /**
     * Being static and taking parameters, this does not override Object.finalize.
     */
    public static native ImageBuffer finalize(ImageBuffer imageBuffer, ImageFinalizerAlgorithm algorithm);
}
