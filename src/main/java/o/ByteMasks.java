package o;

public class ByteMasks {
    // XORs every byte whose index has its bit set in maskPattern.
    public static void xorWithMask(byte[] buffer, byte mask, long maskPattern) {
        for (int i = 0; i < buffer.length; i++) {
            // A long shift uses only the low six bits of i, so index 64 tests bit 0 again.
            if ((maskPattern & (1L << i)) != 0L) {
                buffer[i] = (byte) (buffer[i] ^ mask);
            }
        }
    }
}
