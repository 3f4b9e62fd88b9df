/*
 * Base pager adapter that holds the fragment manager, the map from item id to fragment and the
 * lifecycle used by AttachObserver. attachViewToLayout makes a fragment view the only child of a
 * page's FrameLayout. attachViewWhenAdded defers that step until the manager reports that the
 * given fragment's view was created.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MaterialCalendarOnDayClickListener extends RecyclerView.Adapter<PageViewHolder> implements LifecycleAware {
    public PagerHolder holder;
    public LongSparseMap<PageFragment> fragments;
    public FragmentRegistry fragmentManager;
    public PageLifecycle lifecycle;

    public final void attachViewWhenAdded(final PageFragment fragment, final FrameLayout frameLayout) {
        FragmentRegistry registry = this.fragmentManager;
        FragmentRegistry.LifecycleCallbacks callbacks = new FragmentRegistry.LifecycleCallbacks() {
            @Override
            public final void onFragmentViewCreated(FragmentRegistry manager, PageFragment createdFragment, View view) {
                // The match is by identity with the captured fragment, so view creation for any
                // other fragment is ignored.
                if (createdFragment == fragment) {
                    // One-shot callback: unregister itself before attaching the view.
                    CallbacksDispatcher dispatcher = manager.lifecycleCallbacksDispatcher;
                    // Searches the list while holding its monitor and removes only the first entry
                    // whose callback is this object.
                    synchronized (dispatcher.callbacks) {
                        int size = dispatcher.callbacks.size();
                        for (int i = 0; i < size; i++) {
                            if (dispatcher.callbacks.get(i).callback == this) {
                                dispatcher.callbacks.remove(i);
                                break;
                            }
                        }
                    }
                    MaterialCalendarOnDayClickListener.attachViewToLayout(view, frameLayout);
                }
            }
        };
        // Adds the callback straight to the dispatcher's list; the view is attached only when
        // onFragmentViewCreated fires for this fragment.
        registry.lifecycleCallbacksDispatcher.callbacks.add(new CallbacksDispatcher.CallbackHolder(callbacks, false));
    }

    public final class PagerHolder {
        public MaterialCalendarOnDayClickListener listener;
        public ViewPager2 pager;
    }

    public static void attachViewToLayout(View view, FrameLayout frameLayout) {
        // The container may hold at most one child, so two or more children count as a broken
        // state.
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        // Any existing child is a different view, since the same-parent case has already returned,
        // so it is cleared.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that still has one.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frameLayout.addView(view);
    }
}
