/*
 * Queue built on a chain of segments, where the current segment in _cur is replaced only by
 * compare-and-set. Each operation first tries the current segment. When that segment reports it is
 * frozen, the caller helps install the successor built from the frozen state and then retries
 * against the new _cur. close repeats this until a segment accepts the close.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    volatile Object _cur = new Segment(8, false);

    // Difference of the two 30-bit indices packed into the segment state.
    public final int size() {
        long j = ((Segment) this._cur)._state;
        // Example: head 0x3ffffffe and tail 1 give 1 - 0x3ffffffe, which is negative, and the mask
        // turns it into 3, so the count stays right after the tail index wraps.
        return (int) ((j & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & j) & 0x3fffffff;
    }

    public final void close() {
        while (true) {
            Segment segment = (Segment) this._cur;
            if (segment.close()) {
                return;
            }
            Segment next = segment.copyAfterFreeze(segment.freeze());
            // Spins until this thread installs the successor or sees that another thread already
            // replaced the segment; in both cases the outer loop then reads _cur again.
            while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
            }
        }
    }

    public final boolean addLast(E e) {
        while (true) {
            Segment segment = (Segment) this._cur;
            // 0 returns true and 2 returns false, 1 swaps in the successor segment, and any other
            // code simply retries.
            int result = segment.addLast(e);
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result == 2) {
                    return false;
                }
                continue;
            }
            Segment next = segment.copyAfterFreeze(segment.freeze());
            while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
            }
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            Segment segment = (Segment) this._cur;
            Object first = segment.removeFirst();
            // Only REMOVE_FROZEN forces a segment swap; any other result, null included, is
            // returned as is.
            if (first != Segment.REMOVE_FROZEN) {
                return (E) first;
            }
            Segment next = segment.copyAfterFreeze(segment.freeze());
            while (!CUR_UPDATER.compareAndSet(this, segment, next) && CUR_UPDATER.get(this) == segment) {
            }
        }
    }
}
