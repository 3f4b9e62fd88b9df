/*
 * Reads the fields of a JSON object and returns a PickerFragment from its "ef" array. Each entry
 * of that array is an object with "ty" and "v". Only a "v" read while the latest "ty" was 0 is
 * parsed through ValueParser. When several entries qualify, the last one wins. Every other field
 * is skipped, and null comes back when nothing qualifies.
 */
package o;

import java.io.IOException;

final class PickerFragmentReader {
    private static final JsonStreamReader.NameSet KEY_EF = JsonStreamReader.NameSet.of("ef");
    private static final JsonStreamReader.NameSet KEY_TY_V = JsonStreamReader.NameSet.of("ty", "v");

    /**
     * The caller must have opened the enclosing object; this method reads its names only until
     * hasNext is false.
     */
    static PickerFragment read(JsonStreamReader reader, ShadowSpan shadowSpan) throws IOException {
        PickerFragment pickerFragment = null;
        while (reader.hasNext()) {
            if (reader.selectName(KEY_EF) != 0) {
                // Unmatched names are skipped explicitly, together with their values.
                reader.skipName();
                reader.skipValue();
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    PickerFragment parsed = null;
                    // The value is only parsed while the last type field read was 0.
                    boolean typeMatches = false;
                    // Order inside an entry matters: {"v":..,"ty":0} skips v, while
                    // {"ty":0,"v":..} parses it.
                    while (reader.hasNext()) {
                        int fieldIndex = reader.selectName(KEY_TY_V);
                        if (fieldIndex != 0) {
                            if (fieldIndex != 1) {
                                reader.skipName();
                                reader.skipValue();
                            } else if (typeMatches) {
                                parsed = new PickerFragment(ValueParser.parse(reader, shadowSpan));
                            } else {
                                reader.skipValue();
                            }
                        } else {
                            typeMatches = reader.nextInt() == 0;
                        }
                    }
                    reader.endObject();
                    // Entries without a qualifying value leave the earlier result in place.
                    if (parsed != null) {
                        pickerFragment = parsed;
                    }
                }
                reader.endArray();
            }
        }
        return pickerFragment;
    }
}
