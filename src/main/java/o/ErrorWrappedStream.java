/*
 * Pairs a Throwable with a ContextMap, exposing the throwable as a public field while forwarding
 * every ContextMap operation unchanged to the wrapped map.
 */
package o;

public final class ErrorWrappedStream implements ContextMap {
    public final Throwable throwable;
    private final ContextMap delegate;

    public ErrorWrappedStream(Throwable th, ContextMap stream) {
        this.throwable = th;
        this.delegate = stream;
    }

    @Override
    public final <R> R fold(R r, Combiner<? super R, ? super ContextMap.Element, ? extends R> combiner) {
        return this.delegate.fold(r, combiner);
    }

    @Override
    public final <E extends ContextMap.Element> E get(ContextMap.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final ContextMap minusKey(ContextMap.Key<?> key) {
        // The returned map is the delegate's result, not a new wrapper, so the throwable is not
        // attached to it.
        return this.delegate.minusKey(key);
    }

    @Override
    public final ContextMap plus(ContextMap stream) {
        return this.delegate.plus(stream);
    }
}
