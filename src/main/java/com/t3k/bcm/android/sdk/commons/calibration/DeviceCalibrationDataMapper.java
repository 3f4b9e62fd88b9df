/*
 * Finds the stored pre-calibration for the running device and maps a finger to its score weight.
 * Device matching hands each entry's device name and a "MODEL(MANUFACTURER)" string to
 * PatternMatcher. The overloads then narrow the matches by frame resolution, and after that by a
 * focus lens position within 0.1. The three-argument overload chains these steps: it builds a
 * calibration directly when both lens factors are given, then tries the focus match, then the
 * resolution-only match, and finally fixed defaults, so it never returns null.
 */
package com.t3k.bcm.android.sdk.commons.calibration;

import android.os.Build;

import bcm.core.runner.dtos.Finger;

import com.t3k.bcm.android.sdk.commons.calibration.dtos.FingerScoreWeights;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import o.DeviceCalibrations;
import internal.IllegalFingerException;
import internal.PatternMatcher;

/**
 * This singleton object maps device-specific information to their respective precalibration data.
 */
public final class DeviceCalibrationDataMapper {
    public static final DeviceCalibrationDataMapper INSTANCE = new DeviceCalibrationDataMapper();

    /**
     * Built once when the class initializes and shared by every lookup; lookups walk it in list
     * order, so when several entries match, the earliest one wins.
     */
    private static ArrayList<BcmDeviceCalibration> deviceCalibrationData = DeviceCalibrations.INSTANCE.buildCalibrations();

    private DeviceCalibrationDataMapper() {
    }

    public final String getDeviceName() {
        // A MODEL value M and MANUFACTURER value N give "M(N)", which is the string each entry's
        // device name is matched against.
        return Build.MODEL + "(" + Build.MANUFACTURER + ")";
    }

    /**
     * Ignores frame resolution and lens factors, and returns null when no entry matches this
     * device.
     */
    public final BcmDeviceCalibration getDevicePreCalibrationData() {
        for (BcmDeviceCalibration deviceCalibration : deviceCalibrationData) {
            if (PatternMatcher.Companion.matches(deviceCalibration.getDeviceName(), INSTANCE.getDeviceName())) {
                return deviceCalibration;
            }
        }
        return null;
    }

    /**
     * Map finger to its finger-specific score weight.
     *
     * @param fingerScoreWeights - the per-finger score weights
     * @param finger             - the requested finger
     * @return the finger-specific score weight
     */
    public final double getFingerScoreWeight(FingerScoreWeights fingerScoreWeights, Finger finger) {
        // Any Finger constant other than these five throws IllegalFingerException; a null finger
        // fails in the switch itself with a NullPointerException.
        switch (finger) {
            case THUMB:
                return fingerScoreWeights.getThumb();
            case INDEX:
                return fingerScoreWeights.getIndex();
            case MIDDLE:
                return fingerScoreWeights.getMiddle();
            case RING:
                return fingerScoreWeights.getRing();
            case PINKY:
                return fingerScoreWeights.getPinky();
            default: {
                throw new IllegalFingerException();
            }
        }
    }

    /**
     * Returns the first device match whose resolution equals the requested one, or null when there
     * is none.
     */
    public final BcmDeviceCalibration getDevicePreCalibrationData(BcmCameraConfig.FrameResolution frameResolution) {
        BcmDeviceCalibration result = null;
        ArrayList<BcmDeviceCalibration> filteredResult = new ArrayList<>();

        for (BcmDeviceCalibration deviceCalibration : deviceCalibrationData) {
            if (PatternMatcher.Companion.matches(deviceCalibration.getDeviceName(), INSTANCE.getDeviceName())) {
                filteredResult.add(deviceCalibration);
            }
        }

        List<BcmDeviceCalibration> frameResolutionFilteredResult = filteredResult.stream()
                .filter(item -> item.getFrameFrameResolution() == frameResolution)
                .collect(Collectors.toList());
        if (frameResolutionFilteredResult.size() > 0) {
            result = frameResolutionFilteredResult.get(0);
        }

        return result;
    }

    public final BcmDeviceCalibration getDevicePreCalibrationData(BcmCameraConfig.FrameResolution frameResolution, float focusLensPositionFacotr) {
        BcmDeviceCalibration result = null;
        ArrayList<BcmDeviceCalibration> filteredResult = new ArrayList<>();

        for (BcmDeviceCalibration deviceCalibration : deviceCalibrationData) {
            if (PatternMatcher.Companion.matches(deviceCalibration.getDeviceName(), INSTANCE.getDeviceName())) {
                filteredResult.add(deviceCalibration);
            }
        }

        List<BcmDeviceCalibration> frameResolutionFilteredResult = filteredResult.stream()
                .filter(item -> item.getFrameFrameResolution() == frameResolution)
                .collect(Collectors.toList());

        // The first entry within 0.1 wins: for a requested 0.5, a stored 0.45 (difference 0.05)
        // matches, while 0.65 (difference 0.15) does not.
        for (BcmDeviceCalibration deviceCalibration : frameResolutionFilteredResult) {
            if (Math.abs(focusLensPositionFacotr - deviceCalibration.getFocusLensPositionFactor()) <= 0.1) {
                result = deviceCalibration;
                break;
            }
        }

        return result;
    }


    public final BcmDeviceCalibration getDevicePreCalibrationData(BcmCameraConfig.FrameResolution frameResolution, Float focusLensPositionFactor, Float lensStatePositionFactor) {
        BcmDeviceCalibration result = null;

        // With no focus factor, any lens state factor is ignored and the lookup goes straight to
        // the resolution-only match.
        if(focusLensPositionFactor != null) {
            if (lensStatePositionFactor != null) {
                result = new BcmDeviceCalibration(
                        INSTANCE.getDeviceName(),
                        frameResolution,
                        focusLensPositionFactor,
                        lensStatePositionFactor,
                        null,
                        0f
                );
            } else {
                // Unboxes the focus factor; a null result here falls through to the
                // resolution-only lookup.
                result = INSTANCE.getDevicePreCalibrationData(frameResolution, focusLensPositionFactor);
            }
        }

        if (result == null) {
            // Runs even when a focus factor was given but nothing lay within 0.1, so the entry
            // returned may carry a different focus factor.
            result = getDevicePreCalibrationData(frameResolution);
        }

        // default factory settings
        if (result == null) {
            // Uses FULL_HD whatever resolution was requested.
            result = new BcmDeviceCalibration(
                    "().*",
                    BcmCameraConfig.FrameResolution.FULL_HD,
                    0.05f,
                    404f,
                    null,
                    0f
            );
        }

        return result;
    }

}
