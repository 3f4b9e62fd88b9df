/*
 * Reads one font character object from a JSON stream into a FontCharacter. It takes the character,
 * two numbers, a style string and a family string, plus the shape list nested under data.shapes.
 * Each shape is parsed by ContentModelParser against the given composition.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class FontCharacterParser {
  /**
   * Indices in this option list match the switch cases in parse, so their order must stay the
   * same.
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
  private static final JsonReader.Options DATA_NAMES =
      JsonReader.Options.of("shapes");

  static FontCharacter parse(JsonReader jsonReader, Composition pool) throws IOException {
    List<ContentModel> shapes = new ArrayList<>();
    // Keys absent from the JSON leave these defaults: '\0', 0 and null.
    char channel = '\0';
    double landFromPx = 0;
    String gender = null;
    String side = null;
    double chestCm = 0;

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // The "size" value goes into chestCm and the "w" value into landFromPx, and the constructor
      // receives chestCm before landFromPx.
      switch (jsonReader.selectName(NAMES)) {
        case 0:
          // Only the first character of "ch" is kept; an empty string makes charAt throw
          // StringIndexOutOfBoundsException.
          channel = jsonReader.nextString().charAt(0);
          break;
        case 1:
          chestCm = jsonReader.nextDouble();
          break;
        case 2:
          landFromPx = jsonReader.nextDouble();
          break;
        case 3:
          gender = jsonReader.nextString();
          break;
        case 4:
          side = jsonReader.nextString();
          break;
        case 5:
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            // Keys inside data other than shapes are skipped together with their values.
            if (jsonReader.selectName(DATA_NAMES) != 0) {
              jsonReader.skipName();
              jsonReader.skipValue();
              continue;
            }
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
              shapes.add((ContentModel) ContentModelParser.parse(jsonReader, pool));
            }
            jsonReader.endArray();
          }
          jsonReader.endObject();
          break;
        // Unknown top-level keys are skipped along with their values, so the reader stays aligned
        // on the next name.
        default:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();

    return new FontCharacter(shapes, channel, chestCm, landFromPx, gender, side);
  }
}
