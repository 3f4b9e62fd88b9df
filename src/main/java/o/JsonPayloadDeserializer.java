/*
 * Jackson deserializer for JsonPayload that keeps an ObjectReader. The handled type it passes to
 * StdDeserializer is null.
 */
package o;

import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

final class JsonPayloadDeserializer extends StdDeserializer<JsonPayload> {

    private final ObjectReader reader;

    JsonPayloadDeserializer(ObjectReader objectReader) {
        super((Class<?>) null);
        this.reader = objectReader;
    }
}
