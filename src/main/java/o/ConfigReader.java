/*
 * Parses one JSON object into a ParsedConfig by reading name/value pairs until the reader reports
 * no more. The caller must already be inside the object, since no begin or end call is made here.
 */
package o;

import java.io.IOException;

final class ConfigReader {
    /**
     * The switch cases below depend on this key order, because nextNameIndex returns the matched
     * key's position.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    static ParsedConfig read(JsonReader reader, Scope scope) throws IOException {
        ParsedConfig.Loader loader = null;
        String name = null;
        boolean hd = false;
        Entry start = null;
        Entry end = null;
        Entry offset = null;

        while (reader.hasNext()) {
            switch (reader.nextNameIndex(OPTIONS)) {
                case 0:
                    start = EntryReader.readEntry(reader, scope, false);
                    break;
                case 1:
                    end = EntryReader.readEntry(reader, scope, false);
                    break;
                case 2:
                    offset = EntryReader.readEntry(reader, scope, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    loader = ParsedConfig.Loader.load(reader.nextValue());
                    break;
                case 5:
                    hd = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are consumed whole, so the reader stays positioned at the next
                    // name.
                    reader.skipValue();
                    break;
            }
        }

        // Keys missing from the JSON leave their values null, or false for hd.
        return new ParsedConfig(name, loader, start, end, offset, hd);
    }
}
