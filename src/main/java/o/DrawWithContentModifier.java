/*
 * Condition whose readiness is taken from the ReadinessChecker and whose availability follows the
 * device location setting unless a skip flag is set.
 */
package o;

import android.os.Build;

public final class DrawWithContentModifier implements Condition {
    private final LocationAccess provider;
    private final ReadinessChecker checker;
    private final boolean skipAll;
    private final boolean skipLocation;
    @Override
    public final boolean isReady() {
        return this.checker.isReady();
    }

    /**
     * Before API 28 it falls back to the provider's anyProviderEnabled check.
     */
    @Override
    public final boolean isAvailable() {
        // From API 28 the location manager reports the setting directly.
        return ((!this.skipLocation) && (!this.skipAll)) ?
                (Build.VERSION.SDK_INT >= 28 ? this.provider.locationManager.isLocationEnabled()
                        : this.provider.anyProviderEnabled())
                : true;
    }

    /**
     * The third argument sets skipLocation and the fourth skipAll; either one true makes
     * isAvailable return true without consulting location.
     */
    DrawWithContentModifier(LocationAccess locationAccess, ReadinessChecker readinessChecker,
                            boolean z, boolean z2) {
        this.provider = locationAccess;
        this.checker = readinessChecker;
        this.skipLocation = z;
        this.skipAll = z2;
    }
}
