/*
 * Hands a raw image and its size to native code and returns one double.
 */
package bcm.core.calibration;

public class SharpnessCalculator {

    static {
        System.loadLibrary("ae50fe");
    }

    public static native double calculate(byte[] imageBuffer, int width, int height);
}
