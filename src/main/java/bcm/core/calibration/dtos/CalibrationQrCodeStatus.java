/*
 * Both result constructors decode their int status by this declaration order, so reordering these
 * constants changes what each code means.
 */
package bcm.core.calibration.dtos;

/**
 * CalibrationQrCodeStatus
 */
public enum CalibrationQrCodeStatus {
    NOT_FOUND,
    DEFORMED,
    INVALID_CODE,
    FOUND,
}
