/*
 * Combines a readable value stream with a collector and adds reset, an observable count and a
 * non-suspending offer.
 */
package o;

public interface EmittableStream<T> extends ValueStream<T>, ValueCollector<T> {

    void reset();

    ValueState<Integer> getCount();

    boolean offer(T t);

    @Override
    Object emit(T data, SuspendContinuation<? super VoidResult> continuation);
}
