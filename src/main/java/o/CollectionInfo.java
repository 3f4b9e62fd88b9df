/*
 * Wraps a camera2 OutputConfiguration, either building one from a surface group id and a Surface
 * or taking an existing one, and forwards stream use cases to it.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class CollectionInfo extends OutputConfigurationHolder {
   CollectionInfo(int surfaceGroupId, Surface surface) {
      this(new OutputConfiguration(surfaceGroupId, surface));
   }

   CollectionInfo(Object configuration) {
      super(configuration);
   }

   static CollectionInfo wrap(OutputConfiguration configuration) {
      return new CollectionInfo(configuration);
   }

   @Override
   public void setStreamUseCase(long streamUseCase) {
      // A value of -1 leaves the configuration untouched; any other value is passed on to
      // setStreamUseCase.
      if (streamUseCase != -1L) {
         ((OutputConfiguration)this.getOutputConfiguration()).setStreamUseCase(streamUseCase);
      }

   }
}
