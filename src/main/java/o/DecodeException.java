/*
 * IOException carrying only a message about a failed decode.
 */
package o;

import java.io.IOException;

final class DecodeException extends IOException {
    public DecodeException(String str) {
        super(str);
    }
}
