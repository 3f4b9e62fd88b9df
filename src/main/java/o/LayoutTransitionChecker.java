/*
 * Holds a linear layout manager and offers a depth-first check for whether any view in a hierarchy
 * is in the middle of a LayoutTransition change. A shared match-parent layout params instance with
 * zero margins is built once at class load.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

final class LayoutTransitionChecker {

    LinearLayoutManager layoutManager;
    static final ViewGroup.MarginLayoutParams zeroMargins;

    static {
        ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(-1, -1);
        zeroMargins = param;
        param.setMargins(0, 0, 0, 0);
    }

    LayoutTransitionChecker(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Returns true as soon as this group or any descendant reports a changing layout transition;
     * non-group views and groups with no children yield false.
     */
    static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                if (isLayoutChanging(group.getChildAt(i))) {
                    return true;
                }
            }

        }
        return false;
    }
}
