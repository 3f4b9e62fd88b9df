package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stores a fit-windows listener, while inset handling itself is left entirely to LinearLayout.
 */
public class AutoProtoEncoderDoNotUseEncoderLogEventDroppedEncoder extends LinearLayout implements FitWindowsHost {
   private FitWindowsHost.OnFitSystemWindowsListener listener;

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

   public void setOnFitSystemWindowsListener(FitWindowsHost.OnFitSystemWindowsListener listener) {
      this.listener = listener;
   }
}
