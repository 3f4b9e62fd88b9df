/*
 * Unchecked exception base that carries the fragment it concerns; the owner must be non-null when
 * constructed.
 */
package o;

public abstract class AbstractLazyException extends RuntimeException {
    final androidx.fragment.app.Fragment lazy;

    public AbstractLazyException(androidx.fragment.app.Fragment owner, String message) {
        super(message);
        NullChecks.checkNotNullParameter(owner, "");
        this.lazy = owner;
    }
}
