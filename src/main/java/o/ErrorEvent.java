/*
 * Immutable value carrying an ErrorType, a code, a message and a severity, set once by the
 * constructor and read through accessors of the same names. Nothing here checks for null or limits
 * the severity's range.
 */
package o;

/**
 * One unexpected error: its kind, a short text, the raw detail (for F5 the block page) and a
 * severity.
 */
public final class ErrorEvent {
    private final ErrorType errorType;
    private final String code;
    private final String message;
    private final int severity;

    public ErrorEvent(ErrorType errorType, String code, String message, int severity) {
        this.errorType = errorType;
        this.code = code;
        this.message = message;
        this.severity = severity;
    }

    public ErrorType errorType() {
        return errorType;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    public int severity() {
        return severity;
    }
}
