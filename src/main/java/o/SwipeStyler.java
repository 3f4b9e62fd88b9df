/*
 * Reads and sets progress, alpha, scale and tint on the SwipeState passed in, brackets a swipe
 * with start and end calls, and applies a style built from context, color, stroke width, radius
 * and alpha.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Reads and applies the style values kept for a {@link SwipeState}.
 */
interface SwipeStyler
{
    float getSwipeThreshold(SwipeState state);

    void resetSwipe(SwipeState state);

    float getSwipeProgress(SwipeState state);

    void setSwipeProgress(SwipeState state, float progress);

    float getSwipeAlpha(SwipeState state);

    void setSwipeAlpha(SwipeState state, float alpha);

    float getSwipeScale(SwipeState state);

    void setSwipeScale(SwipeState state, float scale);

    float getSwipeRadius(SwipeState state);

    /**
     * The only method here that takes no SwipeState.
     */
    void clearSwipe();

    ColorStateList getSwipeTint(SwipeState state);

    void applySwipeStyle(SwipeState state, Context context, ColorStateList color,
            float strokeWidth, float radius, float alpha);

    void setSwipeTint(SwipeState state, ColorStateList tint);

    void startSwipe(SwipeState state);

    void endSwipe(SwipeState state);
}
