/*
 * Checked exception carrying a cause and an integer error code.
 */
package o;

public final class CodedException extends Exception {
    private final int errorCode;

    public CodedException(int i, Throwable th) {
        super(th);
        this.errorCode = i;
    }
}
