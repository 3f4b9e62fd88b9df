/*
 * Lazily computes one value from the argument given to the first get call, then caches it, using
 * double-checked locking on a volatile field.
 */
package o;

import kotlin.jvm.functions.Function1;

public class Memoized<T, A> {
    private final Function1<A, T> function;
    private volatile T value;

    public Memoized(Function1<? super A, ? extends T> mapper) {
        Checks.checkNotNullParameter(mapper, "");
        this.function = (Function1<A, T>) mapper;
    }

    /**
     * Once a value is cached, later arguments are ignored.
     */
    public final T get(A a) {
        T t;
        if (this.value != null) {
            t = this.value;
            Checks.checkNotNull(t);
        } else {
            synchronized (this) {
                // A null result is not stored, so the function runs again on the next call.
                if (this.value == null) {
                    this.value = this.function.invoke(a);
                }
                t = this.value;
                Checks.checkNotNull(t);
            }
        }
        return t;
    }
}
