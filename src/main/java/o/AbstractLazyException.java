package o;

public abstract class AbstractLazyException extends RuntimeException {
    final Lazy lazy;

    public AbstractLazyException(Lazy owner, String message) {
        super(message);
        // The owner must not be null.
        NullChecks.checkNotNullParameter(owner, "");
        this.lazy = owner;
    }
}
