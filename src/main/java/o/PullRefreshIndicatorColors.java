/*
 * Builds one light and one dark Material Colors palette from BcmGlobalConfigTrial values when the
 * class loads. The getters return those same two instances on every call.
 */
package o;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

public final class PullRefreshIndicatorColors {
    /**
     * The on-primary color fills two consecutive content-color slots and the on-surface color two
     * more, so those pairs always match.
     */
    private static final Colors lightColors = ColorsKt.lightColors_2qZNXz8(BcmGlobalConfigTrial.lightPrimary(), BcmGlobalConfigTrial.primaryVariant(), BcmGlobalConfigTrial.lightSecondary(), BcmGlobalConfigTrial.secondaryVariant(), BcmGlobalConfigTrial.lightBackground(), BcmGlobalConfigTrial.lightSurface(), BcmGlobalConfigTrial.lightError(), BcmGlobalConfigTrial.lightOnPrimary(), BcmGlobalConfigTrial.lightOnPrimary(), BcmGlobalConfigTrial.lightOnSurface(), BcmGlobalConfigTrial.lightOnSurface(), BcmGlobalConfigTrial.lightBackground());
    /**
     * Mirrors the light palette's argument layout with the dark variants. The primary and
     * secondary variant colors are shared with the light palette.
     */
    private static final Colors darkColors = ColorsKt.darkColors_2qZNXz8(BcmGlobalConfigTrial.darkPrimary(), BcmGlobalConfigTrial.primaryVariant(), BcmGlobalConfigTrial.darkSecondary(), BcmGlobalConfigTrial.secondaryVariant(), BcmGlobalConfigTrial.darkBackground(), BcmGlobalConfigTrial.darkSurface(), BcmGlobalConfigTrial.darkError(), BcmGlobalConfigTrial.darkOnPrimary(), BcmGlobalConfigTrial.darkOnPrimary(), BcmGlobalConfigTrial.darkOnSurface(), BcmGlobalConfigTrial.darkOnSurface(), BcmGlobalConfigTrial.darkBackground());

    public static final Colors getDarkColors() {
        return darkColors;
    }

    public static final Colors getLightColors() {
        return lightColors;
    }
}
