/*
 * Builds a PolygonShape from the current JSON object in a streaming reader. Each recognised key
 * fills one local, unrecognised entries are skipped, and when the object has no more entries the
 * locals go to the constructor. Keys that never appear leave their values null, hidden false and
 * the direction at the caller's default. Opening and closing the object is left to the caller.
 */
package internal;

import android.graphics.PointF;

import java.io.IOException;

final class PolygonShapeParser {
    /**
     * selectName returns the index of the matched key, so this order must match the switch cases
     * below.
     */
    private static final JsonStreamReader.KeySet KEYS = JsonStreamReader.KeySet.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    static PolygonShape parse(JsonStreamReader reader, AnimationComposition composition, int defaultDirection) throws IOException {
        boolean reversed;
        // Direction 3 means reversed; the caller's default applies unless the object has a "d"
        // entry.
        boolean reversedValue = defaultDirection == 3;
        String name = null;
        PolygonShape.Type type = null;
        AnimatableNumber points = null;
        AnimatableNumber outerRoundedness = null;
        AnimatableNumber innerRoundedness = null;
        AnimatedValue<PointF, PointF> position = null;
        AnimatableNumber outerRadius = null;
        AnimatableNumber innerRadius = null;
        AnimatableNumber rotation = null;
        boolean hidden = false;
        while (true) {
            // Copying reversedValue here commits any direction read in the previous iteration.
            reversed = reversedValue;
            if (reader.hasNext()) {
                switch (reader.selectName(KEYS)) {
                    case 0:
                        name = reader.nextString();
                        break;
                    case 1:
                        type = PolygonShape.Type.forValue(reader.nextInt());
                        break;
                    case 2:
                        points = ValueParser.parseFloatValue(reader, composition, false);
                        break;
                    case 3:
                        position = PositionParser.parse(reader, composition);
                        break;
                    case 4:
                        rotation = ValueParser.parseFloatValue(reader, composition, false);
                        break;
                    case 5:
                        outerRadius = ValueParser.parseDefaultFloatValue(reader, composition);
                        break;
                    case 6:
                        outerRoundedness = ValueParser.parseFloatValue(reader, composition, false);
                        break;
                    case 7:
                        innerRadius = ValueParser.parseDefaultFloatValue(reader, composition);
                        break;
                    case 8:
                        innerRoundedness = ValueParser.parseFloatValue(reader, composition, false);
                        break;
                    case 9:
                        hidden = reader.nextBoolean();
                        break;
                    case 10:
                        // continue skips the reset below, so the new value reaches reversed on the
                        // next iteration; default 1 with "d": 3 ends reversed.
                        reversedValue = reader.nextInt() == 3;
                        continue;
                    default:
                        // Any index outside the known keys skips both the name and its value to
                        // stay aligned with the stream.
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
                // For all other keys this leaves the direction unchanged.
                reversedValue = reversed;
            } else {
                return new PolygonShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
            }
        }
    }
}
