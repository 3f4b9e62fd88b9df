/*
 * Base64-encodes and decodes strings using the platform default charset; the key argument is
 * ignored and the codec always reports itself enabled.
 */
package o;

import android.util.Base64;

public final class Base64Codec implements StringCodec {
    @Override // o.StringCodec
    public final String decode(String key, String input) {
        // Flag 0 is Base64.DEFAULT, which on encode wraps lines at 76 characters; decode accepts
        // that output.
        return new String(Base64.decode(input, 0));
    }

    @Override // o.StringCodec
    public final String encode(String key, String input) {
        return Base64.encodeToString(input.getBytes(), 0);
    }

    @Override // o.StringCodec
    public final boolean isEnabled() {
        return true;
    }
}
