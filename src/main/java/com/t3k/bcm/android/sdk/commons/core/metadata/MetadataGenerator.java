/*
 * Writes metadata to a caller-owned stream as UTF-8 bytes: a String is written unchanged, and any
 * other value is first serialized to pretty-printed JSON with Jackson. Neither overload flushes or
 * closes the stream, and the single instance holds no state.
 */
package com.t3k.bcm.android.sdk.commons.core.metadata;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import internal.NullChecks;

public final class MetadataGenerator {
    public static final MetadataGenerator INSTANCE = new MetadataGenerator();

    private MetadataGenerator() {
    }

    public final void writeMetaData(String data, OutputStream outputStream) throws IOException {
        NullChecks.checkParameter(data, "data");
        NullChecks.checkParameter(outputStream, "outputStream");
        Charset utf8 = Charset.forName("UTF-8");

        NullChecks.checkExpression(utf8, "forName(\"UTF-8\")");
        Charset charset = utf8;
        byte[] encoded = data.getBytes(charset);

        NullChecks.checkExpression(encoded, "this as java.lang.String).getBytes(charset)");
        byte[] bytes = encoded;
        outputStream.write(bytes);
    }

    /**
     * Overload choice is static: a String typed as String goes to the overload above, while one
     * typed as Object or T comes here and is written as a quoted JSON string.
     */
    public final <T> void writeMetaData(T data, OutputStream outputStream) {
        try {
            NullChecks.checkParameter(outputStream, "outputStream");
            // A new ObjectMapper is created on every call, so no configuration carries over
            // between calls.
            ObjectMapper mapper = new ObjectMapper();
            String jsonData = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(data);

            NullChecks.checkExpression(jsonData, "jsonData");
            Charset utf8 = Charset.forName("UTF-8");

            NullChecks.checkExpression(utf8, "forName(\"UTF-8\")");
            Charset charset = utf8;
            byte[] encoded = jsonData.getBytes(charset);

            NullChecks.checkExpression(encoded, "this as java.lang.String).getBytes(charset)");
            byte[] bytes = encoded;
            outputStream.write(bytes);
        } catch (Throwable thrown) {
            // Catches anything thrown by serialization or by the write and rethrows the same
            // object unchanged, which lets this overload omit a throws clause even though
            // IOException can escape.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write "throw" to satisfy the compiler.
        throw (T) thrown;
    }
}
