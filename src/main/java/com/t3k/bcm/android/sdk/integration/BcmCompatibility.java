/*
 * Checks whether the device can run a scan by null-checking the context and scan configuration,
 * then delegating to CompatibilityChecker. Any CameraAccessException from the check propagates to
 * the caller.
 */
package com.t3k.bcm.android.sdk.integration;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig;

import internal.CompatibilityChecker;
import internal.NullChecks;

public final class BcmCompatibility {

    public static final BcmCompatibility INSTANCE = new BcmCompatibility();

    private BcmCompatibility() {
    }

    public final CompatibilityLevel isDeviceCompatible(Context context, BcmScanConfig scanConfig) throws CameraAccessException{
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(scanConfig, "scanConfig");

        return CompatibilityChecker.Companion.check(context, scanConfig);
    }

    public enum CompatibilityLevel {
        INCOMPATIBLE, LIMITED, FULL
    }
}
