/*
 * Static entry point that hands a raw image and its size to native code and returns a
 * CalibrationIdCardResult.
 */
package bcm.core.calibration;

import bcm.core.calibration.dtos.CalibrationIdCardResult;

public class CalibrationIdCard {

    static {
        System.loadLibrary("ae50fe");
    }

    public static native CalibrationIdCardResult calculate(byte[] imageBuffer, int width, int height);
}
