/*
 * Reads the fields of an object that the caller has already opened and returns a ParsedGroup. "nm"
 * gives the name, "hd" gives a boolean flag, and "it" gives an array parsed item by item through
 * ItemParser. Any other key is skipped. The caller must begin and end the object itself.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class TokenParser {
    /**
     * Key order sets the indices selectName returns: nm = 0, hd = 1, it = 2.
     */
    private static final TokenReader.KeySet KEYS = TokenReader.KeySet.of("nm", "hd", "it");

    static ParsedGroup parse(TokenReader reader, ShadowSpan composition) throws IOException {
        // Missing keys leave a null name, an empty list and false.
        String str = null;
        List<ParsedItem> items = new ArrayList<>();
        boolean flag = false;
        while (reader.hasNext()) {
            int i = reader.selectName(KEYS);
            if (i == 0) {
                str = reader.nextString();
            } else if (i == 1) {
                flag = reader.nextBoolean();
            } else if (i != 2) {
                reader.skip();
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    ParsedItem simple = ItemParser.parse(reader, composition);
                    // Null results from ItemParser are dropped, so the list may be shorter than
                    // the array.
                    if (simple != null) {
                        items.add(simple);
                    }
                }
                reader.endArray();
            }
        }
        return new ParsedGroup(str, items, flag);
    }
}
