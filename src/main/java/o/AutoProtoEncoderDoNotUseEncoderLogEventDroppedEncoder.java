/*
 * A LinearLayout that accepts a fit-system-windows listener and leaves inset fitting to
 * LinearLayout's standard handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.appcompat.widget.FitWindowsViewGroup;

public class AutoProtoEncoderDoNotUseEncoderLogEventDroppedEncoder extends LinearLayout implements FitWindowsViewGroup {
   private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

   public AutoProtoEncoderDoNotUseEncoderLogEventDroppedEncoder(Context context) {
      super(context);
   }

   public AutoProtoEncoderDoNotUseEncoderLogEventDroppedEncoder(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected boolean fitSystemWindows(Rect insets) {
      return super.fitSystemWindows(insets);
   }

   /**
    * Replaces any earlier listener; passing null stores null.
    */
   public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
      this.listener = listener;
   }
}
