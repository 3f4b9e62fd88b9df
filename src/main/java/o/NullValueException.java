/*
 * NullPointerException subtype, built with or without a message.
 */
package o;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String str) {
        super(str);
    }
}
