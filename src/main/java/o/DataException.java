/*
 * Unchecked exception carrying a message and an optional cause; the one-argument constructor
 * passes a null cause.
 */
package o;

public class DataException extends RuntimeException {

    public DataException(String message) {
        this(message, null);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
