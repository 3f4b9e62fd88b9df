/*
 * Holds a result built from an int status code, an array of corner points and a dpi value.
 */
package bcm.core.calibration.dtos;

/**
 * CalibrationIdCardResult
 */
public class CalibrationIdCardResult {
    public CalibrationQrCodeStatus status;
    public NormalizedVertex[] vertices;
    public double dpi;

    public CalibrationIdCardResult(int status, NormalizedVertex[] vertices, double dpi) {
        // The int is looked up by ordinal, so 3 gives FOUND, and any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        this.status = CalibrationQrCodeStatus.values()[status];
        this.vertices = vertices;
        this.dpi = dpi;
    }
}
