/*
 * Bounded single-producer, single-consumer queue that stores elements in the atomic array itself,
 * at slot sequence index & mask. A null slot means free. Indices only grow, and lazySet publishes
 * both elements and indices. The producer probes a slot lookAheadStep ahead and caches
 * producerLimit, so most offers skip any slot check.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SingleProducerArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    private static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    private long producerLimit;
    /**
     * Runs after the super constructor has sized the array, so length() is already a power of two.
     * For a requested capacity of 10 the array holds 16 and the mask is 15.
     */
    private int mask = (length() - 1);
    private AtomicLong producerIndex = new AtomicLong();
    private AtomicLong consumerIndex = new AtomicLong();
    private int lookAheadStep;

    public SingleProducerArrayQueue(int capacity) {
        // capacity is rounded up to the next power of two
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        // A quarter of the requested capacity, capped by a system property that defaults to 4096;
        // for capacity 10 it is 2.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public final boolean offer(E e) {
        if (e != null) {
            int mask = this.mask;
            long index = this.producerIndex.get();
            int offset = ((int) index) & mask;
            // At the cached limit, the slot lookAheadStep ahead is probed; if it is free, the
            // limit moves there. Otherwise only the current slot is checked, and an occupied slot
            // means the queue is full.
            if (index >= this.producerLimit) {
                long lookAheadIndex = ((long) this.lookAheadStep) + index;
                if (get(mask & ((int) lookAheadIndex)) == null) {
                    this.producerLimit = lookAheadIndex;
                } else if (get(offset) != null) {
                    return false;
                }
            }
            // The element is stored before the index advances, so the index never gets ahead of a
            // published element.
            lazySet(offset, e);
            this.producerIndex.lazySet(1 + index);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public final E poll() {
        long index = this.consumerIndex.get();
        int offset = ((int) index) & this.mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        // Nulling the slot is what lets the producer reuse it.
        this.consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final void clear() {
        while (true) {
            // Stops only once poll finds no element and the producer and consumer indices are
            // equal.
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }
}
