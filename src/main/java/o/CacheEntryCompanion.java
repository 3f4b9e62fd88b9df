/*
 * Produces the float value of a keyframed animation at a given point. The public getFloatValue and
 * the overridden getValue both lead to the private overload. That overload first asks an attached
 * value provider, passing the keyframe's frames and values plus linear and overall progress.
 * Otherwise it interpolates between the keyframe's start and end values, caching their float forms
 * on the keyframe itself.
 */
package o;

import java.util.List;

public final class CacheEntryCompanion extends KeyframeAnimation {
   public CacheEntryCompanion(List keyframes) {
      super(keyframes);
   }

   private float getFloatValue(Keyframe<Float> keyframe, float progress) {
      // Both ends must be present; a keyframe missing either one fails with IllegalStateException
      // instead of being interpolated.
      if (keyframe.startValue != null && keyframe.endValue != null) {
         if (this.valueProvider != null) {
            ValueProvider provider = this.valueProvider;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame;
            float linearProgress = this.getLinearProgress();
            float overallProgress = this.getOverallProgress();
            Number value = (Float)provider.getValue(provider.frameInfo.set(startFrame, endFrame, keyframe.startValue, keyframe.endValue, progress, linearProgress, overallProgress));
            // A provider that returns null falls through to ordinary interpolation rather than
            // ending the call.
            if (value != null) {
               return value.floatValue();
            }
         }

         // the cached float values hold this marker until they are first read
         if (keyframe.startValueFloat == -3.9876458E6F) {
            keyframe.startValueFloat = keyframe.startValue.floatValue();
         }

         float startValue = keyframe.startValueFloat;
         if (keyframe.endValueFloat == -3.9876458E6F) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
         }

         return MathUtils.lerp(startValue, keyframe.endValueFloat, progress);
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public final float getFloatValue() {
      // Uses the base class's current keyframe together with its interpolated progress.
      return this.getFloatValue(this.getCurrentKeyframe(), this.getInterpolatedProgress());
   }

   @Override
   final Object getValue(Keyframe keyframe, float progress) {
      return this.getFloatValue(keyframe, progress);
   }
}
