/*
 * Creates its value once, on the first get, through double-checked locking on a private lock, so
 * concurrent first callers share one instance.
 */
package o;

public final class LazyValueProvider implements ValueSupplier<Object> {
    private final ValueFactory factory;

    /**
     * Volatile so the created object is seen fully by other threads. Null means not yet created,
     * so a factory that returns null is called again on each get.
     */
    private volatile Object value;

    private final Object lock = new Object();

    public LazyValueProvider(ValueFactory valueFactory) {
        this.factory = valueFactory;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this.lock) {
                if (this.value == null) {
                    this.value = this.factory.create();
                }
            }
        }
        return this.value;
    }
}
