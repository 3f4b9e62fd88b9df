/*
 * Takes a delegate on the main thread and uses it to complete the request pending on a Navigation.
 * It checks that the delegate's looked-up value equals the first value stored in the request. It
 * then wraps both in a DelegateRequest, hands that to the holder's target and clears the pending
 * request. Off the main thread, or with nothing pending, it throws IllegalStateException.
 */
package o;

import android.os.Looper;

import java.util.Objects;

public final class MainThreadConsumer implements Chip2 {
    public final Navigation navigation;

    @Override
    public final void createTranslationAppearAnimator(Object obj) {
        Navigation navigation = this.navigation;
        ICoreDelegate iCoreDelegate = (ICoreDelegate) obj;
        // The main thread is detected by comparing the main Looper's thread with the calling
        // thread.
        boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!onMainThread) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (navigation.getKeyMap != null) {
            // The delegate must still match the first value of the pending request.
            if (((Integer) Objects.requireNonNull(iCoreDelegate.createTranslationAppearAnimator().getKeyMap().lookup(navigation.getKeyMap.setIconSize))).intValue() != navigation.getKeyMap.values.get(0).intValue()) {
                throw new IllegalStateException((String) null);
            }
            TargetHolder holder = navigation.fastDistinctBy.getKeyMap();
            PendingRequest pendingRequest = navigation.getKeyMap;
            DelegateRequest request = new DelegateRequest(pendingRequest, iCoreDelegate);
            PointMode.fastDistinctBy(holder.createTranslationAppearAnimator, "");
            holder.createTranslationAppearAnimator.createTranslationAppearAnimator(request);
            // Because the request is cleared here, a second call for the same request fails with
            // IllegalStateException.
            navigation.getKeyMap = null;
        } else {
            throw new IllegalStateException((String) null);
        }
    }

    public MainThreadConsumer(Navigation navigation) {
        this.navigation = navigation;
    }
}
