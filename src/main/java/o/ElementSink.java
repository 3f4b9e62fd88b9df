/*
 * Sink for elements: offer without suspending, put as a suspend call, close with a Throwable.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ElementSink<E> {

    Object offer(E e);

    Object put(E e, Continuation<? super Unit> continuation);

    boolean close(Throwable th);
}
