/*
 * Static helper that forwards a density-specific resource lookup to Resources.getValueForDensity,
 * filling the caller's TypedValue in place.
 */
package o;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ResourceValues {
    public static class DensityLoader {
        public static void loadValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
            resources.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }
}
