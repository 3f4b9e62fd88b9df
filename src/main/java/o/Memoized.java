package o;

public class Memoized<T, A> {
    private final Mapper<A, T> function;
    private volatile T value;

    public Memoized(Mapper<? super A, ? extends T> mapper) {
        Checks.checkNotNullParameter(mapper, "");
        this.function = (Mapper<A, T>) mapper;
    }

    /**
     * Double-checked lazy init, and volatile makes the stored value visible to other threads. Once
     * set, later arguments are ignored. A null result fails the check and is recomputed next call.
     */
    public final T get(A a) {
        T t;
        if (this.value != null) {
            t = this.value;
            Checks.checkNotNull(t);
        } else {
            synchronized (this) {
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
