/*
 * Lazy holder that computes its value once, using double-checked locking on itself. A volatile
 * field starts as an uninitialized marker; getValue returns the stored value without locking once
 * it is set, and otherwise locks, re-checks, runs the initializer and drops the initializer. When
 * serialized, it is replaced by an InitializedLazyValue that holds the computed value.
 */
package o;

import java.io.Serializable;

public final class LockedLazyValue<T> implements LazyValue<T>, Serializable {
    private ValueInitializer<? extends T> initializer;
    private volatile Object value;
    private final Object lock;

    public LockedLazyValue(ValueInitializer initializer) {
        this(initializer, null);
    }

    private LockedLazyValue(ValueInitializer<? extends T> initializer, Object lockObject) {
        Checks.requireParameter(initializer, "");
        this.initializer = initializer;
        this.value = UninitializedMarker.INSTANCE;
        this.lock = this;
    }

    @Override // o.LazyValue
    public final T getValue() {
        T result;
        T current = (T) this.value;
        Object marker = UninitializedMarker.INSTANCE;
        if (current != marker) {
            return current;
        }
        Object obj = this.lock;
        synchronized (obj) {
            result = (T) this.value;
            // The value is checked again under the lock, because another thread may have stored it
            // after the first read without the lock.
            if (result == marker) {
                ValueInitializer<? extends T> initializer = this.initializer;
                Checks.requireNotNull(initializer);
                result = initializer.invoke();
                this.value = result;
                // The initializer is released once the value is stored; if it throws, the marker
                // stays and the next call tries again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Does not trigger initialization while the value is still unset; it reports placeholder
        // text instead.
        return this.value != UninitializedMarker.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new InitializedLazyValue<>(getValue());
    }
}
