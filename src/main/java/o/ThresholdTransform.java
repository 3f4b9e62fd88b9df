/*
 * Pass-through transform stage: transform collects upstream straight into the emitter, and
 * createTransform builds a copy over the same upstream with the given buffer, integer argument and
 * scope.
 */
package o;

public final class ThresholdTransform<T> extends TransformBase<T, T> {
    @Override
    public final Collectable<T> getUpstream() {
        return this.upstream;
    }

    public ThresholdTransform(Collectable<? extends T> upstream, Buffer buffer, int i, Scope scope) {
        super(upstream, buffer, i, scope);
    }

    @Override
    protected final Object transform(Emitter<? super T> emitter, Continuation<? super Unit> continuation) {
        Object collect = this.upstream.collect(emitter, continuation);
        // Returning the suspended marker unchanged passes suspension on to the caller; otherwise
        // the result is Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    protected final Transformer<T> createTransform(Buffer buffer, int i, Scope scope) {
        return new ThresholdTransform<>(this.upstream, buffer, i, scope);
    }
}
