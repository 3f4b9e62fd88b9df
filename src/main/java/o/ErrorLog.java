/*
 * Holds a message and a severity fixed at construction; this class declares no accessors for them.
 */
package o;

/**
 * The body of a LOG_ERROR request.
 */
public final class ErrorLog {
    private final String message;
    private final int severity;

    public ErrorLog(String message, int severity) {
        this.message = message;
        this.severity = severity;
    }
}
