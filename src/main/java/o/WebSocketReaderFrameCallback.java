/*
 * Abstract callback called with a value and a Kotlin Continuation, returning an Object.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class WebSocketReaderFrameCallback<T> {
    public abstract Object invoke(T value, Continuation<? super Unit> continuation);
}
