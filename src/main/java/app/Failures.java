/*
 * Declares a checked exception type that carries only a message.
 */
package app;

public interface Failures {
    final class FailureException extends Exception {
        public FailureException(String message) {
            super(message);
        }
    }
}
