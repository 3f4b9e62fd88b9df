/*
 * decode XORs each character with a key-stream entry chosen by offset, position and key; index and
 * offset are plain public fields that callers update.
 */
package o;

/**
 * State of the network module's string decoder (BouncyCastlePlatformCompanion.decodeString): the index
 * of the character being decoded and its offset. The key stream that decode mixes in is not in these
 * sources, so decode fails as a read of an empty table fails for any character.
 */
public final class skipToGroupEnd {
    private static final char[] keyStream = {};
    public int index;
    public int offset;

    public static char[] decode(long key, char[] encoded, int offset) {
        char[] chars = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Masking with 0x7fffffff keeps the sum non-negative before the modulo.
            chars[i] = (char) (encoded[i] ^ keyStream[(int) ((offset + i + key) & 0x7fffffff) % keyStream.length]);
        }
        return chars;
    }
}
