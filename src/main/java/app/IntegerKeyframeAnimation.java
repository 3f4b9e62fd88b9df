/*
 * Produces integer values for a keyframe animation by interpolating between each keyframe's start
 * and end values; an installed value callback can override the result.
 */
package app;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    private int interpolate(Keyframe<Integer> keyframe, float f) {
        // Both the start and the end value must be set, or this throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            ValueCallback<Integer> valueCallback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame.floatValue();
            Integer startValue = keyframe.startValue;
            Integer endValue = keyframe.endValue;
            float linearProgress = getLinearKeyframeProgress();
            float overallProgress = getOverallProgress();
            // The callback gets the keyframe's frames and values, the progress f, and the linear
            // and overall progress; a null result falls through to plain interpolation.
            Number number = (Integer) valueCallback.getValueInternal(valueCallback.frameInfo.set(startFrame,
                    endFrame, startValue, endValue, f, linearProgress, overallProgress));
            if (number != null) {
                return number.intValue();
            }
        }
        // Progress is clamped first, so an f of 1.5 is passed as 1.0 and an f of -0.2 as 0.0.
        return Interpolation.lerp(NumberUtils.clamp(f, 0.0f, 1.0f), keyframe.startValue.intValue(), keyframe.endValue.intValue());
    }

    public final int getIntValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    @Override
    final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(interpolate(keyframe, f));
    }
}
