/*
 * Wraps a Sequence so it can be iterated only once: the first iterator call takes the wrapped
 * sequence, and any later call throws.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class SequenceOnce<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public SequenceOnce(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet clears the reference atomically, so even concurrent callers get at most one
        // iterator between them.
        Sequence<T> andSet = this.sequenceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
