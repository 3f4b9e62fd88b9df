/*
 * Keeps the Activity, a Context that must not be null and a Handler, and gives subclasses default
 * answers for view lookup, inflation and permission-rationale queries. The HostActivity
 * constructor passes one object as both activity and context. It also creates the Handler there,
 * bound to the Looper of the calling thread. Subclasses supply the hosted object through
 * onGetHost.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivityHost<E> extends ViewContainer {
    final Activity activity;
    final Context context;
    public final Handler handler;
    private final int windowAnimations;
    /**
     * Each host creates its own manager instance.
     */
    final HostManager mFragmentManager = new HostManagerImpl();

    public abstract E onGetHost();

    @Override // o.ViewContainer
    public View onFindViewById(int id) {
        // By default no view is found for any id.
        return null;
    }

    @Override // o.ViewContainer
    public boolean onHasView() {
        return true;
    }

    public void onAttach() {
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    /**
     * Only context, intent and options reach the starter; fragment and requestCode are not used
     * here.
     */
    public final void onStartActivityFromFragment(Lazy fragment, Intent intent, int requestCode, Bundle options) {
        ActivityStarter.startActivity(this.context, intent, options);
    }

    final Activity getActivity() {
        return this.activity;
    }

    final Context getContext() {
        return this.context;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public boolean onShouldShowRequestPermissionRationale(String permission) {
        return false;
    }

    private ActivityHost(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        // The activity and handler may be null, but the context is checked at once.
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.handler = handler;
        // Always zero; no constructor sets another value.
        this.windowAnimations = 0;
    }

    ActivityHost(HostActivity activity) {
        this(activity, activity, new Handler());
    }
}
