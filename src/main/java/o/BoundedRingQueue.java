/*
 * Queue for one producer thread and one consumer thread, built on power-of-two
 * AtomicReferenceArray buffers indexed by two ever-growing counters masked to a slot. offer writes
 * into producerBuffer and poll reads from consumerBuffer; both start as the same array. When offer
 * finds no free slot, it links a fresh array of the same length through the old array's extra last
 * slot and leaves RESIZE_MARKER where the element would have gone. When poll reaches that marker,
 * it follows the link. The two indices are compared by isEmpty and clear.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedRingQueue<T> implements SimpleQueue<T> {
    /**
     * Upper bound on how far ahead offer probes for a free slot; the system property can override
     * the default of 4096.
     */
    private static int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096).intValue();
    /**
     * Sentinel that offer stores in an old buffer's slot so that poll switches to the linked
     * buffer at that position.
     */
    private static final Object RESIZE_MARKER = new Object();
    private AtomicLong producerIndex = new AtomicLong();
    private AtomicLong consumerIndex = new AtomicLong();
    private AtomicReferenceArray<Object> producerBuffer;
    private int producerMask;
    private int lookahead;
    private AtomicReferenceArray<Object> consumerBuffer;
    private int consumerMask;
    private long producerLimit;

    /**
     * The capacity is raised to at least 8 and rounded up to a power of two, for example 5 gives 8
     * and 100 gives 128.
     */
    public BoundedRingQueue(int i) {
        int max = Math.max(8, i);
        // For max 100, numberOfLeadingZeros(99) is 25, so i2 is 1 << 7 = 128.
        int i2 = 1 << (32 - Integer.numberOfLeadingZeros(max - 1));
        i = i2 - 1;
        // One slot more than the capacity: index i2 is never reached by a masked index and holds
        // the link to the next buffer.
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(i2 + 1);
        this.producerBuffer = atomicReferenceArray;
        this.consumerBuffer = atomicReferenceArray;
        this.producerMask = i;
        this.consumerMask = i;
        // For capacity 128 the lookahead is 32, and producerLimit starts at 126, so the first 126
        // offers skip the probing.
        this.lookahead = Math.min(i2 / 4, maxLookaheadStep);
        this.producerLimit = (long) (i2 - 2);
        this.producerIndex.lazySet(0);
    }

    /**
     * offer needs a single producer, since it reads and advances producerIndex without
     * compare-and-set; null is rejected because an empty slot reads as null.
     */
    @Override
    public final boolean offer(T t) {
        if (t == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicReferenceArray atomicReferenceArray = this.producerBuffer;
        long j = this.producerIndex.get();
        int i = this.producerMask;
        int i2 = ((int) j) & i;
        // Below producerLimit the slot is known to be free, so the element is stored directly.
        if (j >= this.producerLimit) {
            int i3;
            long j2 = j + ((long) this.lookahead);
            // When the slot lookahead positions ahead is empty, the whole run up to it is free, so
            // the limit moves there and probing is deferred again.
            if (atomicReferenceArray.get(((int) j2) & i) == null) {
                this.producerLimit = j2 - 1;
                atomicReferenceArray.lazySet(i2, t);
                this.producerIndex.lazySet(j + 1);
                i3 = 1;
            } else if (atomicReferenceArray.get(((int) (1 + j)) & i) == null) {
                atomicReferenceArray.lazySet(i2, t);
                this.producerIndex.lazySet(j + 1);
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 == 0) {
                // Buffer is full: link a new buffer from the last slot and mark the old slot so the consumer follows it.
                int length = atomicReferenceArray.length();
                AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(length);
                this.producerBuffer = atomicReferenceArray2;
                // The new buffer is empty apart from this element, so the limit is placed nearly
                // one full mask ahead of the current index.
                this.producerLimit = (((long) i) + j) - 1;
                atomicReferenceArray2.lazySet(i2, t);
                atomicReferenceArray.lazySet(atomicReferenceArray.length() - 1, atomicReferenceArray2);
                // The marker is written last, after both the element in the new buffer and the
                // link, so a consumer that sees it finds both in place.
                atomicReferenceArray.lazySet(i2, RESIZE_MARKER);
                this.producerIndex.lazySet(j + 1);
            }
            return true;
        }
        atomicReferenceArray.lazySet(i2, t);
        this.producerIndex.lazySet(j + 1);
        return true;
    }

    @Override
    public final T poll() {
        // poll needs a single consumer; consumerIndex is advanced with lazySet, with no
        // compare-and-set.
        AtomicReferenceArray atomicReferenceArray = this.consumerBuffer;
        long j = this.consumerIndex.get();
        int i = this.consumerMask;
        i = ((int) j) & i;
        Object obj = atomicReferenceArray.get(i);
        boolean z = obj == RESIZE_MARKER;
        if (obj != null && !z) {
            atomicReferenceArray.lazySet(i, null);
            this.consumerIndex.lazySet(j + 1);
            return (T) obj;
        } else if (!z) {
            return null;
        } else {
            // Position of the extra last slot, where offer stored the link to the next buffer.
            int i2 = this.consumerMask + 1;
            AtomicReferenceArray atomicReferenceArray2 = (AtomicReferenceArray) atomicReferenceArray.get(i2);
            // Clearing the link here lets the old array drop out once consumerBuffer moves on.
            atomicReferenceArray.lazySet(i2, null);
            this.consumerBuffer = atomicReferenceArray2;
            // The new buffer has the same mask, so the element sits at the same offset i; the
            // index only advances if it is already visible.
            Object obj2 = atomicReferenceArray2.get(i);
            if (obj2 != null) {
                atomicReferenceArray2.lazySet(i, null);
                this.consumerIndex.lazySet(j + 1);
            }
            return (T) obj2;
        }
    }

    @Override
    public final void clear() {
        // Keeps polling while elements come out, or while the producer has moved its index but its
        // element is not yet readable.
        while (poll() != null || this.producerIndex.get() != this.consumerIndex.get()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        // Equal counters mean every offered element has been polled.
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
