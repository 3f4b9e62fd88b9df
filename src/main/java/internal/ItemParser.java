/*
 * Reads the fields of one JSON object into a ShapeItem. Each key is matched against KEYS by
 * position and parsed by the parser for that field, and unknown keys are skipped. Absent keys
 * leave their value null, or false for hidden. No object is opened or closed here, so the caller
 * does that.
 */
package internal;

import android.graphics.PointF;

import java.io.IOException;

final class ItemParser {
   private final static JsonStreamReader.Options KEYS = JsonStreamReader.Options.of("nm", "p", "s", "r", "hd");
   static ShapeItem parse(JsonStreamReader reader, Composition composition) throws IOException {
      String name = null;
      AnimatedValue<PointF, PointF> position = null;
      AnimatedSizeValue size = null;
      AnimatedFloatValue roundness = null;
      boolean hidden = false;

      while(reader.hasNext()) {
         // The result is the key's position in KEYS: 0 is name, 1 position, 2 size, 3 roundness
         // and 4 hidden; any other result is skipped.
         int index = reader.selectName(KEYS);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        reader.skipValue();
                     } else {
                        hidden = reader.nextBoolean();
                     }
                  } else {
                     roundness = FloatValueParser.parse(reader, composition);
                  }
               } else {
                  // Size is read as point keyframes, each scaled by the dp scale.
                  size = new AnimatedSizeValue(KeyframesParser.parse(reader, composition, DensityUtils.getDpScale(), PointValueParser.INSTANCE, true));
               }
            } else {
               position = PositionParser.parse(reader, composition);
            }
         } else {
            name = reader.nextString();
         }
      }

      return new ShapeItem(name, position, size, roundness, hidden);
   }
}
