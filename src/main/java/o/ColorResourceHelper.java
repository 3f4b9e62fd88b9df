/*
 * Zoom handler for camera2 digital zoom that reads its limits from camera characteristics. The
 * range runs from a fixed minimum of 1 up to the reported maximum digital zoom. resetZoom clears
 * both the current and the pending crop rectangles, while request options and capture results are
 * accepted with no effect.
 */
package o;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

final class ColorResourceHelper implements ZoomControl.ZoomHandler {
   private final CameraCharacteristicsWrapper characteristics;
   private CallbackFuture.Completer<Void> pendingZoomCompleter;
   private Rect currentCropRect = null;
   private Rect pendingCropRect = null;

   ColorResourceHelper(CameraCharacteristicsWrapper characteristics) {
      this.characteristics = characteristics;
   }

   @Override
   public final float getMaxZoom() {
      // A missing maximum, or one below 1, is reported as 1, so the maximum never falls below the
      // minimum: 0.5 becomes 1, while 4 stays 4.
      Number maxZoom = (Float)this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom == null) {
         return 1.0F;
      } else {
         return maxZoom.floatValue() < 1.0F ? 1.0F : maxZoom.floatValue();
      }
   }

   @Override
   public final void resetZoom() {
      this.pendingCropRect = null;
      this.currentCropRect = null;
   }

   @Override
   public final void addRequestOption(PublicKeyCredentialDescriptor.OptionsBuilder builder) {
   }

   @Override
   public final float getMinZoom() {
      return 1.0F;
   }

   @Override
   public final void onCaptureResult(TotalCaptureResult result) {
   }
}
