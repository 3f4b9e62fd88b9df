/*
 * Forwards nested-scroll and fling callbacks from a child to a ViewParent. It prefers the
 * NestedScrollingParent2/3 overloads that carry a scroll type. For other parents it falls back to
 * the plain ViewParent methods, and only when the type is 0, the touch type. Non-touch events to
 * such parents are dropped. AbstractMethodError from parents lacking those methods is swallowed,
 * and boolean results become false.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

public final class PullRefreshIndicatorTransformKt {

    /**
     * Thin wrappers that call the plain ViewParent nested-scroll methods, kept separate so callers
     * can catch AbstractMethodError around one call.
     */
    static class NestedScrollCompatImpl {
        NestedScrollCompatImpl() {
        }

        static boolean startNestedScrollImpl(ViewParent viewParent, View view, View view2, int i) {
            return viewParent.onStartNestedScroll(view, view2, i);
        }

        static void acceptNestedScrollImpl(ViewParent viewParent, View view, View view2, int i) {
            viewParent.onNestedScrollAccepted(view, view2, i);
        }

        static void stopNestedScrollImpl(ViewParent viewParent, View view) {
            viewParent.onStopNestedScroll(view);
        }

        static void dispatchNestedScrollImpl(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
            viewParent.onNestedScroll(view, i, i2, i3, i4);
        }

        static void dispatchNestedPreScrollImpl(ViewParent viewParent, View view, int i, int i2, int[] iArr) {
            viewParent.onNestedPreScroll(view, i, i2, iArr);
        }

        static boolean dispatchNestedFlingImpl(ViewParent viewParent, View view, float f, float f2, boolean z) {
            return viewParent.onNestedFling(view, f, f2, z);
        }

        static boolean dispatchNestedPreFlingImpl(ViewParent viewParent, View view, float f, float f2) {
            return viewParent.onNestedPreFling(view, f, f2);
        }
    }

    /**
     * Returns false for a non-zero type on a legacy parent, so that parent never starts a
     * non-touch nested scroll.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollingParent2) {
            return ((NestedScrollingParent2) viewParent).onStartNestedScroll(view, view2, i, i2);
        }
        if (i2 != 0) {
            return false;
        }
        try {
            return NestedScrollCompatImpl.startNestedScrollImpl(viewParent, view, view2, i);
        } catch (AbstractMethodError unused) {
            Objects.toString(viewParent);
            return false;
        }
    }

    /**
     * Like startNestedScroll, this only reaches a legacy parent for type 0; otherwise it does
     * nothing.
     */
    public static void acceptNestedScroll(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScrollAccepted(view, view2, i, i2);
        } else if (i2 == 0) {
            try {
                NestedScrollCompatImpl.acceptNestedScrollImpl(viewParent, view, view2, i);
            } catch (AbstractMethodError unused) {
                Objects.toString(viewParent);
            }
        }
    }

    /**
     * The type argument here is the second int, checked against 0 just as in the other legacy
     * fallbacks.
     */
    public static void stopNestedScroll(ViewParent viewParent, View view, int i) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onStopNestedScroll(view, i);
        } else if (i == 0) {
            try {
                NestedScrollCompatImpl.stopNestedScrollImpl(viewParent, view);
            } catch (AbstractMethodError unused) {
                Objects.toString(viewParent);
            }
        }
    }

    /**
     * The consumed array must have at least two slots; the type-3 parent fills it itself.
     */
    public static void dispatchNestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        if (viewParent instanceof NestedScrollingParent3) {
            ((NestedScrollingParent3) viewParent).onNestedScroll(view, i, i2, i3, i4, i5, iArr);
            return;
        }
        // Parents without consumed-array support are treated as consuming all unconsumed distance.
        iArr[0] = iArr[0] + i3;
        iArr[1] = iArr[1] + i4;
        // For example, consumed {2, 0} with unconsumed (5, -3) becomes {7, -3} before the callback
        // runs. This update happens even when a non-zero type makes a legacy parent skip the
        // callback.
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScroll(view, i, i2, i3, i4, i5);
        } else if (i5 == 0) {
            try {
                NestedScrollCompatImpl.dispatchNestedScrollImpl(viewParent, view, i, i2, i3, i4);
            } catch (AbstractMethodError unused) {
                Objects.toString(viewParent);
            }
        }
    }

    /**
     * The consumed array is passed straight through for the parent to fill; nothing is written
     * when a legacy parent receives a non-zero type.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr, int i3) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedPreScroll(view, i, i2, iArr, i3);
        } else if (i3 == 0) {
            try {
                NestedScrollCompatImpl.dispatchNestedPreScrollImpl(viewParent, view, i, i2, iArr);
            } catch (AbstractMethodError unused) {
                Objects.toString(viewParent);
            }
        }
    }

    /**
     * Flings carry no type, so every parent gets the plain ViewParent call, including typed
     * parents.
     */
    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        try {
            return NestedScrollCompatImpl.dispatchNestedFlingImpl(viewParent, view, f, f2, z);
        } catch (AbstractMethodError unused) {
            Objects.toString(viewParent);
            return false;
        }
    }

    /**
     * Same as dispatchNestedFling: one direct call, with false on AbstractMethodError.
     */
    public static boolean dispatchNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        try {
            return NestedScrollCompatImpl.dispatchNestedPreFlingImpl(viewParent, view, f, f2);
        } catch (AbstractMethodError unused) {
            Objects.toString(viewParent);
            return false;
        }
    }
}
