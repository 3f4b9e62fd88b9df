/*
 * Receives values one at a time through emit, which takes a Continuation in the style of Kotlin
 * suspending calls.
 */
package app;

import kotlin.coroutines.Continuation;
import o.UnitValue;

public interface ValueCollector<T> {
    Object emit(T value, Continuation<? super UnitValue> continuation);
}
