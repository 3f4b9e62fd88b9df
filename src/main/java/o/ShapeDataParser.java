/*
 * Parses one shape path from JSON into ShapeData: a start point, a closed flag and a list of cubic
 * Bézier segments. Vertex and tangent lists may come in any order. Each segment is then built from
 * a vertex, its outgoing tangent, the next vertex and that vertex's incoming tangent.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    private static final JsonReader.Options NAMES = ((JsonReader.Options) null).of("c", "v", "i", "o");

    private ShapeDataParser() {
    }

    @Override // o.ValueParser
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        boolean z = false;
        // The object may be wrapped in an array; the matching end is consumed after the object.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> list = null;
        List<PointF> list2 = null;
        List<PointF> list3 = null;
        while (jsonReader.hasNext()) {
            // Index 0 is c (closed), 1 is v (vertices), 2 is i (incoming tangents) and 3 is o
            // (outgoing tangents); other names are skipped.
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                z = jsonReader.nextBoolean();
            } else if (selectName == 1) {
                list2 = JsonUtils.parsePoints(jsonReader, f);
            } else if (selectName == 2) {
                list = JsonUtils.parsePoints(jsonReader, f);
            } else if (selectName != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                list3 = JsonUtils.parsePoints(jsonReader, f);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three lists are required, and i and o need at least as many points as v, or get()
        // throws.
        if (list2 == null || list == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else if (list2.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = list2.size();
            PointF pointF = list2.get(0);
            ArrayList arrayList = new ArrayList(size);
            // Tangents are relative, so each is added to its vertex. With v = (0,0),(10,0), o[0] =
            // (2,0) and i[1] = (-2,0), the single segment runs from (0,0) with controls (2,0) and
            // (8,0) to (10,0).
            for (int i = 1; i < size; i++) {
                PointF pointF2 = list2.get(i);
                int i2 = i - 1;
                arrayList.add(new CubicCurveData(MathUtils.addPoints(list2.get(i2), list3.get(i2)), MathUtils.addPoints(pointF2, list.get(i)), pointF2));
            }
            // A closed shape gets one more segment from the last vertex back to the first, so
            // three vertices give two segments when open and three when closed.
            if (z) {
                PointF pointF3 = list2.get(0);
                int i3 = size - 1;
                arrayList.add(new CubicCurveData(MathUtils.addPoints(list2.get(i3), list3.get(i3)), MathUtils.addPoints(pointF3, list.get(0)), pointF3));
            }
            return new ShapeData(pointF, z, arrayList);
        }
    }
}
