/*
 * Reports whether a camera's supported hardware level equals 2, the camera2 LEGACY level, and
 * gives false when the value is missing.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class MatrixEvaluator implements Checker {
    static boolean isLegacyLevel(CameraCharacteristicsMap cameraCharacteristicsMap) {
        Number number = (Integer) cameraCharacteristicsMap.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return number != null && number.intValue() == 2;
    }
}
