/*
 * Default BcmBranding that leaves both hand-status texts empty, starts the live finger bounding
 * box in green and gives no scan logo.
 */
package o;

import android.content.Context;
import android.graphics.Color;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;

public final class DefaultBcmBranding extends BcmBranding {
    public static final int $stable = 0;

    @Override
    public final String txtScanFragmentStatusLeftHand() {
        return "";
    }

    @Override
    public final String txtScanFragmentStatusRightHand() {
        return "";
    }

    @Override
    public final int fingerLiveBoundingBoxInitial(Context context) {
        PointMode.checkParameter(context, "");
        return Color.GREEN;
    }

    @Override
    public final Integer scanLogo(Context context) {
        PointMode.checkParameter(context, "");
        return null;
    }
}
