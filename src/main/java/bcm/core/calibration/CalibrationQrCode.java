/*
 * Static entry point that hands a raw image and its size to native code and returns a
 * CalibrationQrCodeResult.
 */
package bcm.core.calibration;

import bcm.core.calibration.dtos.CalibrationQrCodeResult;

public class CalibrationQrCode {

    static {
        System.loadLibrary("ae50fe");
    }

    public static native CalibrationQrCodeResult calculate(byte[] imageBuffer, int width, int height);
}
