/*
 * Searches only the root's children, each with findViewById, and returns the first match in child
 * order.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the SDK's view bindings: finds a view by id below the given root, or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View rootView, int id) {
        // A root that is not a ViewGroup has no children to search, so the result is null even
        // when its own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
