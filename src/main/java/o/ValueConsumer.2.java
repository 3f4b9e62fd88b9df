package o;

/**
 * A <em>consumer</em> of produced values.
 */
public interface ValueConsumer<T> {
    /**
     * Consumes a single value.
     */
    void accept(T value);
}
