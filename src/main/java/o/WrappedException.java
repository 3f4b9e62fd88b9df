/*
 * A RuntimeException built from either a message or a cause.
 */
package o;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
