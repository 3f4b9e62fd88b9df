/*
 * Checked exception that carries the cause of a camera setup failure.
 */
package internal;

public final class CameraSetupException extends Exception {
    public CameraSetupException(Throwable cause) {
        super(cause);
    }
}
