/*
 * Parses JSON strings into PrimaryDocument or SecondaryDocument through two Jackson readers built
 * once at construction. The public constructor configures a mapper and passes it to the private
 * one. That constructor registers a custom deserializer for each type, then creates the typed
 * readers. A failed parse throws InvalidJsonException instead of IOException.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

public final class NavControllernavigateInternal1 {
    private final ObjectReader primaryReader;
    private final ObjectReader secondaryReader;

    public NavControllernavigateInternal1() {
        // Disables failure on empty beans and leaves empty values out of output; these settings
        // shape writing, not the reads done here.
        this(new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS).setSerializationInclusion(JsonInclude.Include.NON_EMPTY));
    }

    public final PrimaryDocument parsePrimary(String str) {
        try {
            return (PrimaryDocument) this.primaryReader.readValue(str);
        } catch (IOException unused) {
            Object[] objArr = {str};
            // The whole input string goes into the message, and the IOException is not attached as
            // the cause.
            throw new InvalidJsonException(String.format("The string '%s' doesn't have a valid JSON format.", objArr));
        }
    }

    private NavControllernavigateInternal1(ObjectMapper objectMapper) {
        SimpleModule simpleModule = new SimpleModule();
        Class<PrimaryDocument> cls = PrimaryDocument.class;
        // An untyped reader, taken before the module is registered and shared by both custom
        // deserializers.
        ObjectReader reader = objectMapper.reader();
        simpleModule.addDeserializer(cls, new PrimaryDocumentDeserializer(reader));
        simpleModule.addDeserializer(SecondaryDocument.class, new EasingFunctionsKtEaseOutBounce1(reader));
        objectMapper.registerModule(simpleModule);
        ObjectReader readerFor = objectMapper.readerFor(PrimaryDocument.class);
        this.primaryReader = readerFor;
        ObjectReader readerFor2 = objectMapper.readerFor(SecondaryDocument.class);
        this.secondaryReader = readerFor2;
    }

    public final SecondaryDocument parseSecondary(String str) {
        try {
            return (SecondaryDocument) this.secondaryReader.readValue(str);
        } catch (IOException unused) {
            Object[] objArr = {str};
            throw new InvalidJsonException(String.format("The string '%s' doesn't have a valid JSON format.", objArr));
        }
    }
}
