/*
 * Holds a result built from an int status code, an array of corner points, a dpi value and a width
 * for the code.
 */
package bcm.core.calibration.dtos;

/**
 * CalibrationQrCodeResult
 */
public class CalibrationQrCodeResult {
    public CalibrationQrCodeStatus status;
    public NormalizedVertex[] vertices;
    public double dpi;
    public double qrCodeWidth;

    public CalibrationQrCodeResult(int status, NormalizedVertex[] vertices, double dpi, double qrCodeWidth) {
        // Decoded by ordinal: 0 gives NOT_FOUND and 2 gives INVALID_CODE, and a value past 3
        // throws ArrayIndexOutOfBoundsException.
        this.status = CalibrationQrCodeStatus.values()[status];
        this.vertices = vertices;
        this.dpi = dpi;
        this.qrCodeWidth = qrCodeWidth;
    }
}
