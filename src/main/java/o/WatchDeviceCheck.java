/*
 * Reports, as a boxed Boolean, whether the device is a watch. fastDistinctBy returns true only
 * when the supplied SDK level is at least 20 and the package manager reports the
 * android.hardware.type.watch feature.
 */
package o;

import android.content.Context;

public final class WatchDeviceCheck implements drawImageAZ2fEMsdefault
{
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<Context> contextProvider;
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<Integer> sdkVersionProvider;

    public WatchDeviceCheck(final CrossAxisAlignmentHorizontalCrossAxisAlignment<Context> contextProvider, final CrossAxisAlignmentHorizontalCrossAxisAlignment<Integer> sdkVersionProvider) {
        this.contextProvider = contextProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public final Object fastDistinctBy() {
        final Context context = this.contextProvider.fastDistinctBy();
        boolean b;
        // The && short-circuits, so below level 20 the package manager is never queried, although
        // the Context has already been fetched.
        if (this.sdkVersionProvider.fastDistinctBy().intValue() >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
}
