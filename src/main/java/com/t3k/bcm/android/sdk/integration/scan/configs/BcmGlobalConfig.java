package com.t3k.bcm.android.sdk.integration.scan.configs;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;

import java.io.Serializable;

/**
 * Used to setup global configuration of the scan.
 */
public class BcmGlobalConfig implements Serializable {

    /**
     * @return Branding configuration.
     */
    public BcmBranding branding() {
        // A new branding object is built on every call, so callers never share one instance.
        return new BcmBranding();
    }

    /**
     * @return Licensing configuration.
     */
    public BcmLicensing licensing() {
        // Defaults to the shared trial singleton; override to return Online, Offline or
        // FloatingServer.
        return Trial.INSTANCE;
    }

    /**
     * Provided type of used license.
     */
    public static abstract class BcmLicensing {
        /**
         * The private constructor limits subclasses to the nested types in this class.
         */
        private BcmLicensing(){}
    }

    /**
     * Trial license.
     */
    public final static class Trial extends BcmLicensing {
        /**
         * Single shared instance; the private constructor below prevents creating others.
         */
        public static final Trial INSTANCE = new Trial();
        private Trial(){}
    }

    /**
     * Online license.
     *
     * @param key License key.
     */
    public final static class Online extends BcmLicensing {
        private final String key;
        /**
         * The key is stored as given, with no null or empty check.
         */
        public Online(String key){this.key = key;}
        public String getKey() { return key; }
    }

    /**
     * Offline license.
     *
     * @param key License key.
     */
    public final static class Offline extends BcmLicensing {
        private final String key;
        public Offline(String key){this.key = key;}
        public String getKey() { return key; }
    }

    /**
     * Floating server license.
     *
     * @param serverURL Floating server URL.
     */
    public final static class FloatingServer extends BcmLicensing {
        private final String serverURL;
        /**
         * The URL is stored as given and not validated here.
         */
        public FloatingServer(String serverURL){ this.serverURL = serverURL; }
        public String getServerURL() { return serverURL; }
    }
}
