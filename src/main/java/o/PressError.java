/*
 * Unchecked Error subtype that carries a message and an underlying cause.
 */
package o;

public final class PressError extends Error {
    public PressError(String message, Throwable cause) {
        super(message, cause);
    }
}
