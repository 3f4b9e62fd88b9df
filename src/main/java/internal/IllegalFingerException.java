/*
 * Extends IllegalArgumentException, so catch blocks for that type also catch it.
 */
package internal;

/**
 * Thrown when a finger has no score weight.
 */
public final class IllegalFingerException extends IllegalArgumentException {
    public IllegalFingerException() {
        super("Illegal finger");
    }
}
