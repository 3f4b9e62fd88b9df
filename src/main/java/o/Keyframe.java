/*
 * Describes one animation segment between a start value and an end value, with the frames where it
 * begins and ends and the interpolators that shape it. The two progress getters turn those frames
 * into fractions of the range held by the composition, and each caches its result on first use.
 * Keyframes built without a composition always report progress from 0 to 1, whatever their frames.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {

    public final T startValue;
    public T endValue;
    
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    
    public final float startFrame;
    
    public Float endFrame;

    private final ShadowSpan composition;

    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Float.MIN_VALUE marks both progress caches as not yet computed; it is the smallest positive
     * float, not the most negative one.
     */
    private float linearKeyframeProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF startValuePoint = null;
    public PointF endValuePoint = null;

    public Keyframe(ShadowSpan composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame,
                    Float endFrame) {
        // Uses a single interpolator, with no separate x and y interpolators.
        this(composition, startValue, endValue, interpolator, null, null,
                startFrame, endFrame);
    }
    
    public Keyframe(ShadowSpan composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame) {
        // Uses separate x and y interpolators with no single interpolator, and leaves endFrame
        // null so getEndProgress returns 1.
        this(composition, startValue, endValue, null, xInterpolator, yInterpolator,
                startFrame, null);
    }

    
    public Keyframe(ShadowSpan composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        // Start and end share one value, so the keyframe holds a constant.
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    public Keyframe(T startValue, T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getLinearKeyframeProgress() {
        if (composition == null) {
            return 0f;
        }
        if (linearKeyframeProgress == Float.MIN_VALUE) {
            // Example: with the composition's accessgetCircularEasingp at 0 and getCentere0LSkKk
            // at 100, a startFrame of 25 gives 0.25.
            linearKeyframeProgress = (startFrame - composition.accessgetCircularEasingp) / (composition.getCentere0LSkKk - composition.accessgetCircularEasingp);
        }
        return linearKeyframeProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getLinearKeyframeProgress();
                float frameRange = endFrame - startFrame;
                float compDurationFrames =
                        (composition.getCentere0LSkKk - composition.accessgetCircularEasingp);
                // Adds the keyframe's length as a fraction of the composition range; with a range
                // of 0 to 100, startFrame 25 and endFrame 50 give 0.25 + 0.25 = 0.5.
                endProgress = startProgress + (frameRange / compDurationFrames);
            }
        }
        return endProgress;
    }

    @Override public String toString() {
        // Leaves out the x and y interpolators and the composition.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator="
                + interpolator + '}';
    }
}
