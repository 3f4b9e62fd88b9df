/*
 * Picks a separator string for a byte key by comparing it against fixed four-byte constants.
 */
package o;

import java.util.Arrays;

public final class SeparatorSelector {
    static final byte[] KEY_A = {48, 49, 53, 0};
    static final byte[] KEY_B = {48, 49, 48, 0};
    static final byte[] KEY_C = {48, 48, 57, 0};
    static final byte[] KEY_D = {48, 48, 53, 0};
    static final byte[] KEY_E = {48, 48, 49, 0};
    static final byte[] KEY_F = {48, 48, 49, 0};
    static final byte[] KEY_G = {48, 48, 50, 0};

    // Keys KEY_E and KEY_D use ":", every other key falls back to "!".
    static String separatorFor(byte[] keyBytes) {
        // Comparison is by content, so KEY_F, whose bytes equal KEY_E's, also yields ":"; a null
        // or different-length array matches neither check.
        if (Arrays.equals(keyBytes, KEY_E)) {
            return ":";
        }
        if (Arrays.equals(keyBytes, KEY_D)) {
            return ":";
        }
        return "!";
    }
}
