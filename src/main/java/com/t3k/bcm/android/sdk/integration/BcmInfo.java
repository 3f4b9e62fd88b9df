package com.t3k.bcm.android.sdk.integration;

import bcm.core.runner.Runner;

/**
 * This singleton class exposes a need-to-know set of information regarding this BCM SDK in use.
 */
public final class BcmInfo {

    public static final BcmInfo INSTANCE = new BcmInfo();

    private BcmInfo() {
    }

    /**
     * @return the version currently in use.
     */
    public final String version() {
        // Fixed at build time, together with the commit hash and build number below.
        return "2.17.0";
    }

    /**
     * @return the version currently in use with git commit sha.
     */
    public final String versionDetailed() {
        return "5119c524a7617eee377bfda21f178a51cf2855e4";
    }

    /**
     * @return the build's build number in use right now.
     */
    public final String buildNum() {
        return "1696754445";
    }

    /**
     * Informs the BCM SDK developer about expiration of the current license.
     *
     * @return a UNIX timestamp as Int.
     */
    public final int licenseExpiringUnixTimestamp() {
        // Read from the core runner on every call, so it reflects the license currently loaded.
        return Runner.licenseExpiringUnixTimestamp();
    }
}
