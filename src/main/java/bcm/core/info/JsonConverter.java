/*
 * Native methods that each take a long runner handle first and return a String. Their arguments
 * mirror the constructors of InputImage and SourceImage and the arrays held by the box and
 * finger-image list types, with hands and fingers passed as int codes in Hand and Finger
 * declaration order.
 */
package bcm.core.info;

import bcm.core.runner.dtos.AssignedBoundingBox;
import bcm.core.runner.dtos.FingerImage;
import bcm.core.runner.dtos.ImageBuffer;
import bcm.core.runner.dtos.RatedBoundingBox;

public class JsonConverter {

    static {
        System.loadLibrary("ae50fe");
    }

    public static native String exportInputImage(
        long runnerPtr,
        ImageBuffer buffer,
        double dpi,
        double distance,
        double angle,
        int sceneHint,
        int[] excludedHands,
        int[] excludedFingers
    );

    /**
     * Unlike exportInputImage, this one also takes the input width and height and a scale, and its
     * hand and finger arrays are the included values rather than the excluded ones.
     */
    public static native String exportSourceImage(
        long runnerPtr,
        ImageBuffer buffer,
        double dpi,
        double distance,
        long inputWidth,
        long inputHeight,
        double angle,
        double scale,
        int sceneHint,
        int[] includedHands,
        int[] includedFingers
    );

    public static native String exportRatedBoundingBoxes(
        long runnerPtr,
        RatedBoundingBox[] ratedBoundingBoxes
    );

    public static native String exportAssignedBoundingBoxes(
        long runnerPtr,
        AssignedBoundingBox[] assignedBoundingBoxes
    );

    public static native String exportFingerImages(
        long runnerPtr,
        FingerImage[] fingerImages
    );
}
