/*
 * Reads a camera's supported hardware level from its characteristics and reports whether it equals
 * 2.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class CameraHardwareLevelCheck implements CameraQuirk {
    static boolean isLegacyHardwareLevel(CameraCharacteristicsWrapper characteristics) {
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A null value, meaning the key is not reported, yields false instead of an unboxing
        // error.
        return num != null && num.intValue() == 2;
    }
}
