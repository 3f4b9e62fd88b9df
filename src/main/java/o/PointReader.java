/*
 * Parses colors and points from a streaming JSON reader. readPoint looks at the next token and
 * picks one of three layouts: bare numbers, an [x, y] array, or an object with x and y keys. It
 * scales both coordinates by the given factor. readPoints reads an array of wrapped points.
 * readCoordinate accepts either a number or an array whose first element is used. Each reader
 * skips any extra elements, so the stream is left just past the value it consumed, apart from the
 * legacy path.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

final class PointReader {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("x", "y");

    /**
     * Reads [r, g, b, ...] with components in 0..1 and returns a fully opaque color. For example,
     * [1, 0.5, 0] gives red 255, green 127 (127.5 truncated) and blue 0. Any fourth element is
     * skipped.
     */
    static int readColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        int red = (int) (jsonReader.nextDouble() * 255.0f);
        int green = (int) (jsonReader.nextDouble() * 255.0f);
        int blue = (int) (jsonReader.nextDouble() * 255.0f);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, red, green, blue);
    }

    static List<PointF> readPoints(JsonReader jsonReader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();

        jsonReader.beginArray();
        // For example, [[1, 2], [3, 4]] with scale 2: each inner array is opened here, readPoint
        // then sees NUMBER and gives (2, 4) and (6, 8). The loop stops at the first item that is
        // not an array.
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            points.add(readPoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();

        return points;
    }

    static PointF readPoint(JsonReader jsonReader, float scale) throws IOException {
        switch (jsonReader.peek()) {
            case NUMBER:
                // The caller must already have opened the enclosing array. legacyReadPoint skips
                // trailing values but leaves the closing bracket for the caller.
                return legacyReadPoint(jsonReader, scale);
            case BEGIN_OBJECT:
                return jsonObjectPoint(jsonReader, scale);
            case BEGIN_ARRAY:
                return jsonArrayPoint(jsonReader, scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + jsonReader.peek());
        }
    }

    static float readCoordinate(JsonReader jsonReader) throws IOException {
        JsonReader.Token token = jsonReader.peek();
        switch (token) {
            case NUMBER:
                return (float) jsonReader.nextDouble();

            case BEGIN_ARRAY:
                jsonReader.beginArray();
                // Only the first element counts, so [3, 7] yields 3.
                float coordinate = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return coordinate;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    private static PointF legacyReadPoint(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

    private static PointF jsonArrayPoint(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skips extra elements, such as a third coordinate, until the closing bracket.
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }

        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    private static PointF jsonObjectPoint(JsonReader reader, float scale) throws IOException {
        reader.beginObject();
        // A key that is absent leaves its coordinate at 0. Unknown keys are skipped along with
        // their values.
        float x = 0f;
        float y = 0f;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    x = readCoordinate(reader);
                    break;
                case 1:
                    y = readCoordinate(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }
}
