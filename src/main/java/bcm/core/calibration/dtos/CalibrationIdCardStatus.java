/*
 * Four outcome states, from NOT_FOUND to FOUND, with no data attached.
 */
package bcm.core.calibration.dtos;

/**
 * CalibrationIdCardStatus
 */
public enum CalibrationIdCardStatus {
    NOT_FOUND,
    DEFORMED,
    INVALID_CODE,
    FOUND,
}
