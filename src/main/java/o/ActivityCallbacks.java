/*
 * Registers as an application-wide activity lifecycle listener that does no work of its own. Each
 * callback only passes its arguments to PointMode.checkNotNull, so the platform's lifecycle events
 * go through this class without changing any state.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        PointMode.checkNotNull(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        PointMode.checkNotNull(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        PointMode.checkNotNull(activity, "");
        // The bundle is checked here because the platform hands over one to be filled with state,
        // unlike the creation callback.
        PointMode.checkNotNull(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        PointMode.checkNotNull(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PointMode.checkNotNull(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        PointMode.checkNotNull(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is left unchecked because it is null when an activity is created without
        // saved state.
        PointMode.checkNotNull(activity, "");
    }
}
