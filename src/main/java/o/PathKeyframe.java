/*
 * Wraps a PointF keyframe by copying its values, interpolator, frames and progress into the
 * superclass, and builds a curved Path from start to end through the wrapped keyframe's two
 * control points. createPath runs once during construction.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe<PointF> {
    private final Keyframe<PointF> keyframe;
    Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame, keyframe.startProgress, keyframe.endProgress);
        this.keyframe = keyframe;
        createPath();
    }

    public final void createPath() {
        boolean pointsEqual;
        if (endValue == null || startValue == null || !startValue.equals(endValue.x, endValue.y)) {
            pointsEqual = false;
        } else {
            pointsEqual = true;
        }
        // No curve is built when either end is null or both ends are the same point; path then
        // keeps its previous value, which is null right after construction.
        if ((startValue == null) || (endValue == null) || (pointsEqual)) {
            return;
        }
        path = PathUtils.createCurvePath(startValue, endValue, keyframe.controlPoint1, keyframe.controlPoint2);
    }
}
