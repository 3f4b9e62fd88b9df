package o;

import android.hardware.camera2.CameraCharacteristics;

public class HardwareLevelChecker implements DeviceQuirk {
   static boolean isExternal(CharacteristicsReader reader) {
      Integer level = (Integer)reader.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
      // True only when the supported hardware level is the external level; a missing value gives false.
      return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL;
   }
}
