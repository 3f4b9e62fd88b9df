package o;

import android.os.Handler;

public class DestroyObserver implements PageLifecycleObserver {
    Handler handler;
    Runnable runnable;

    @Override
    public void onStateChanged(PageLifecycleOwner lifecycleOwner, PageLifecycle.Event event) {
        // On destroy, the pending runnable is dropped so it can't run after teardown, and then
        // this observer stops observing.
        if (event == PageLifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
