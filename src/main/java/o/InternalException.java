/*
 * Plain unchecked exception with an optional message and cause, used here for internal failures
 * such as a null adapter.
 */
package o;

public class InternalException extends RuntimeException {
    public InternalException() {
    }

    public InternalException(String message) {
        super(message);
    }

    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
