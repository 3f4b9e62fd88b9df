/*
 * On ON_DESTROY, removes the pending runnable from the handler and unregisters itself, so that
 * work never runs after the owner is destroyed.
 */
package o;

import android.os.Handler;

public class DestroyObserver implements androidx.lifecycle.LifecycleEventObserver {
    Handler handler;
    Runnable runnable;

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
