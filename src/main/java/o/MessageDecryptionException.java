package o;

import java.io.IOException;

/**
 * IOException raised when a message fails to decrypt, carrying a fixed explanatory message.
 */
public final class MessageDecryptionException extends IOException {
    public MessageDecryptionException() {
        super("The message could not be decrypted successfully." +
                "It has either been tampered with or the wrong resource is being decrypted.");
    }
}
