/*
 * decode and encode share one signature, key before input; isEnabled is queried separately.
 */
package o;

/**
 * Encodes and decodes strings under a key; Base64Codec ignores the key.
 */
public interface StringCodec {
    String decode(String key, String input);

    String encode(String key, String input);

    boolean isEnabled();
}
