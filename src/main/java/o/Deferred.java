/*
 * A value of type E that arrives later, which callers can cancel, read once completed, select on,
 * or await through a continuation.
 */
package o;

import java.util.concurrent.CancellationException;

public interface Deferred<E> {
    void cancel(CancellationException cancellationException);

    Object getCompleted();

    SelectClause<E> getOnAwait();

    Object await(Continuation<? super E> continuation);

    Object awaitOutcome(Continuation<? super Outcome<? extends E>> continuation) throws Throwable;
}
