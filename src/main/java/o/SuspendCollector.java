/*
 * Flow that emits its single stored value to each collector; collect reports suspension when emit
 * suspends and otherwise completes with Unit.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCollector implements Flow {
    private Object value;

    public SuspendCollector(Object value) {
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        Object emit = emitter.emit(this.value, continuation);
        // Passing the suspended marker back lets the caller resume this collection later.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
