/*
 * Places a pager page's fragment view into its holder's FrameLayout once a lifecycle event arrives
 * while the fragment manager is neither state-saved nor destroyed. On such an event the observer
 * unregisters itself. If the container is attached to a window, it looks up the page's fragment by
 * item id and picks one of three paths: attach the existing view, wait for the view to be created
 * through attachViewWhenAdded, or add the fragment in a transaction. If the manager's state has
 * been saved by then and it is not executing actions, a fresh observer is registered on the
 * adapter's lifecycle so the attempt repeats on a later event.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

public class AttachObserver implements PageLifecycleObserver {
    final PageViewHolder holder;
    final MaterialCalendarOnDayClickListener listener;

    private AttachObserver(MaterialCalendarOnDayClickListener materialCalendarOnDayClickListener, PageViewHolder viewHolder) {
        this.listener = materialCalendarOnDayClickListener;
        this.holder = viewHolder;
    }

    @Override
    public void onStateChanged(PageLifecycleOwner lifecycleOwner, PageLifecycle.Event event) {
        FragmentRegistry fragmentManager = this.listener.fragmentManager;
        // Returning before removeObserver keeps this observer registered, so a later event can try
        // again.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return;
        }
        // Unregistered before any work, so each registration does its attach work at most once.
        lifecycleOwner.getLifecycle().removeObserver(this);
        // A container not attached to a window is skipped, and no new observer is registered for
        // it.
        if (ViewCompatHelper.isAttachedToWindow((FrameLayout) this.holder.itemView)) {
            MaterialCalendarOnDayClickListener materialCalendarOnDayClickListener = this.listener;
            PageViewHolder viewHolder = this.holder;
            long itemId = viewHolder.getItemId();
            LongSparseMap<PageFragment> fragmentMap = materialCalendarOnDayClickListener.fragments;
            PageFragment fragment = fragmentMap.get(itemId);
            // Every page bound to a holder must have a fragment stored under its item id.
            if (fragment == null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            FrameLayout frameLayout = (FrameLayout) viewHolder.itemView;
            View view = fragment.getView();
            // A fragment that has a view but is not added counts as an inconsistent state.
            if (!fragment.isAdded() && view != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            // The fragment is added but has no view yet, so a one-shot callback attaches the view
            // once it is created.
            if (fragment.isAdded() && view == null) {
                materialCalendarOnDayClickListener.attachViewWhenAdded(fragment, frameLayout);
            } else if (fragment.isAdded() && view.getParent() != null) {
                // The view already sits in this container, so nothing moves.
                if (view.getParent() == frameLayout) {
                    return;
                }
                MaterialCalendarOnDayClickListener.attachViewToLayout(view, frameLayout);
            } else if (fragment.isAdded()) {
                MaterialCalendarOnDayClickListener.attachViewToLayout(view, frameLayout);
            } else {
                FragmentRegistry fragmentManager2 = materialCalendarOnDayClickListener.fragmentManager;
                // The fragment is not added and the transaction cannot be committed now.
                if (fragmentManager2.isStateSaved || fragmentManager2.isDestroyed) {
                    if (!materialCalendarOnDayClickListener.fragmentManager.isExecutingActions) {
                        materialCalendarOnDayClickListener.lifecycle.addObserver(new AttachObserver(materialCalendarOnDayClickListener, viewHolder));
                        return;
                    }
                    return;
                }
                // The callback is registered before the transaction, so the view created by the
                // commit is caught.
                materialCalendarOnDayClickListener.attachViewWhenAdded(fragment, frameLayout);
                FragmentRegistry fragmentManager3 = materialCalendarOnDayClickListener.fragmentManager;
                PageTransaction fragmentTransaction = new RecordedTransaction(fragmentManager3);
                // The tag is "f" followed by the item id, so item id 42 gives the tag "f42".
                StringBuilder sb = new StringBuilder("f");
                sb.append(viewHolder.getItemId());
                fragmentTransaction.add(0, fragment, sb.toString(), 1);
                // The fragment's lifecycle is capped at STARTED even after it is added.
                fragmentTransaction.setMaxLifecycle(fragment, PageLifecycle.State.STARTED).commit();
                MaterialCalendarOnDayClickListener.PagerHolder pagerHolder = materialCalendarOnDayClickListener.holder;
                throw null;
            }
        }
    }
}
