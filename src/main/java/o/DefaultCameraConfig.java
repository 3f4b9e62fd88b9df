/*
 * Camera configuration that keeps the base config's behaviour, except that input rotation is fixed
 * at 0.0 and software zoom at 1.0.
 */
package o;

import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.io.Serializable;

public final class DefaultCameraConfig extends BcmCameraConfig implements Serializable {
    public static final int $stable = 0;

    @Override // com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig
    public final float imageInputRotation() {
        return 0.0f;
    }

    @Override // com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig
    public final float softwareZoomFactor() {
        return 1.0f;
    }
}
