/*
 * Base for an action-bar-style view group that picks a themed context for popups, reloads its
 * content height from the theme when configuration changes, consumes every touch and hover event,
 * and fades itself in or out. animateToVisibility builds an alpha animation and gives it the
 * shared visAnimListener. That listener records the animation in visibilityAnim and applies the
 * target visibility only when the animation ends without being cancelled. setVisibility cancels
 * any such animation, so a direct visibility change is not overwritten later by a fade's end.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.t3k.bcm.android.sdk.R;

abstract class ActionBarViewBase extends ViewGroup {
    private boolean eatingTouch;
    private boolean eatingHover;
    /**
     * Animation last built by animateToVisibility, or null; the listener sets it and clears it on
     * an uncancelled end.
     */
    protected PropertyAnimation visibilityAnim;
    protected int contentHeight;
    protected final Context context;
    protected MenuController menuController;
    protected final VisibilityAnimatorListener visAnimListener = new VisibilityAnimatorListener();
    protected MenuViewGroup menuView;

    ActionBarViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedValue tv = new TypedValue();
        // Popup context: wrapped in the theme named by actionBarPopupTheme when that attribute
        // resolves to a non-zero resource, otherwise the constructor's own context.
        if (!context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, tv, true) || tv.resourceId == 0) {
            this.context = context;
        } else {
            this.context = new ContextThemeWrapper(context, tv.resourceId);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Height is read from the ActionBar styleable with actionBarStyle as default and falls
        // back to 0 when absent; the TypedArray must be recycled after reading.
        TypedArray a = getContext().obtainStyledAttributes(null, AppResources.Styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(a.getLayoutDimension(AppResources.Styleable.ActionBar_height, 0));
        a.recycle();
        if (this.menuController != null) {
            this.menuController.updateConfiguration();
        }
    }

    /**
     * Returns true for every event, so touches never reach views behind the bar.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == 0) {
            this.eatingTouch = false;
        }
        // On ACTION_DOWN (0) an unhandled super call sets eatingTouch, which keeps the rest of
        // that gesture from super until ACTION_UP (1) or ACTION_CANCEL (3) clears it.
        if (!this.eatingTouch && !super.onTouchEvent(ev) && action == 0) {
            this.eatingTouch = true;
        }
        if (action == 1 || action == 3) {
            this.eatingTouch = false;
        }
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == 9) {
            this.eatingHover = false;
        }
        // Same scheme for hover: ACTION_HOVER_ENTER (9) may set eatingHover, and ACTION_HOVER_EXIT
        // (10) or ACTION_CANCEL (3) clears it.
        if (!this.eatingHover && !super.onHoverEvent(ev) && action == 9) {
            this.eatingHover = true;
        }
        if (action == 10 || action == 3) {
            this.eatingHover = false;
        }
        return true;
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
        requestLayout();
    }

    /**
     * Cancels any earlier fade, then targets alpha 1 for VISIBLE (0) and alpha 0 for any other
     * value.
     */
    public PropertyAnimation animateToVisibility(int visibility, long duration) {
        if (this.visibilityAnim != null) {
            this.visibilityAnim.cancel();
        }
        float f;
        if (visibility == 0) {
            // A view that is not yet visible starts from alpha 0, so the fade in does not begin
            // from a stale alpha.
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            f = 1.0f;
        } else {
            f = 0.0f;
        }
        PropertyAnimation buildKt = ViewAnimations.animate(this).alpha(f);
        buildKt.setDuration(duration);
        // withFinalVisibility stores this animation in visibilityAnim, so a later call or
        // setVisibility can cancel it.
        buildKt.setListener(this.visAnimListener.withFinalVisibility(buildKt, visibility));
        return buildKt;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only a real change cancels the fade. The cancel makes the listener skip its end step,
        // which would otherwise overwrite this value.
        if (visibility != getVisibility()) {
            if (this.visibilityAnim != null) {
                this.visibilityAnim.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public boolean showMenu() {
        if (this.menuController != null) {
            return this.menuController.show();
        }
        return false;
    }

    /**
     * Lays v out vertically centred in maxHeight below startTop, starting at start or, with
     * reverse, ending at start, and returns the signed width for advancing a cursor. Example:
     * width 40, height 20, startTop 0, maxHeight 56 gives top 18; reverse from 200 places it at
     * 160..200 and returns -40.
     */
    protected static int positionChild(View v, int start, int startTop, int maxHeight, boolean reverse) {
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();
        int t = startTop + ((maxHeight - h) / 2);
        if (reverse) {
            v.layout(start - w, t, start, t + h);
        } else {
            v.layout(start, t, start + w, t + h);
        }
        return reverse ? -w : w;
    }

    /**
     * One instance serves every fade, so its fields describe only the most recent animation.
     */
    protected final class VisibilityAnimatorListener implements AnimationEventListener {
        private int finalVisibility;
        private boolean canceled = false;

        public final VisibilityAnimatorListener withFinalVisibility(PropertyAnimation bc, int visibility) {
            ActionBarViewBase.this.visibilityAnim = bc;
            this.finalVisibility = visibility;
            return this;
        }

        @Override
        public final void onAnimationStart(View view) {
            // Calls ViewGroup's setVisibility directly, so the override does not cancel this
            // animation as it starts.
            ActionBarViewBase.super.setVisibility(0);
            this.canceled = false;
        }

        @Override
        public final void onAnimationEnd(View view) {
            // A cancelled fade leaves both visibility and visibilityAnim as they were; canceled
            // resets on the next start.
            if (!this.canceled) {
                ActionBarViewBase.this.visibilityAnim = null;
                ActionBarViewBase.super.setVisibility(this.finalVisibility);
            }
        }

        @Override
        public final void onAnimationCancel(View view) {
            this.canceled = true;
        }
    }
}
