/*
 * Observer holding a PagerHolder: on each lifecycle event it returns early while the adapter's
 * fragment manager has saved its state or is destroyed, and otherwise reads the holder's
 * ViewPager2.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

public class PagerObserver implements PageLifecycleObserver {
    MaterialCalendarOnDayClickListener.PagerHolder holder;

    @Override
    public void onStateChanged(PageLifecycleOwner lifecycleOwner, PageLifecycle.Event event) {
        MaterialCalendarOnDayClickListener.PagerHolder pagerHolder = this.holder;
        FragmentRegistry fragmentManager = pagerHolder.listener.fragmentManager;
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return;
        }
        ViewPager2 pager = pagerHolder.pager;
        throw null;
    }
}
