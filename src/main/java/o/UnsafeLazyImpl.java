/*
 * Computes its value from the stored initializer on the first getValue call, with no locking, then
 * keeps the result and drops the initializer.
 */
package o;

import java.io.Serializable;

public final class UnsafeLazyImpl<T> implements LazyValue<T>, Serializable {

    private ValueInitializer<? extends T> initializer;

    private Object value;

    public UnsafeLazyImpl(ValueInitializer<? extends T> initializer) {
        NullChecks.checkParameter(initializer, "");
        this.initializer = initializer;
        this.value = UninitializedMarker.INSTANCE;
    }

    @Override
    public final T getValue() {
        // A sentinel rather than null marks the uncomputed state, so a null result is cached as
        // well.
        if (this.value == UninitializedMarker.INSTANCE) {
            ValueInitializer<? extends T> initializer = this.initializer;
            NullChecks.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        // Reports the value without forcing its computation.
        return this.value != UninitializedMarker.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization writes an InitializedValue instead, computing the value first if it has not
     * been computed yet.
     */
    private final Object writeReplace() {
        return new InitializedValue<>(getValue());
    }
}
