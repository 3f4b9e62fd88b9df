package config;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;

/** The app's scan branding: the SDK's defaults. */
public final class ScanBranding extends BcmBranding {
}
