/*
 * Atomic reference array wrapper that grows when set past its end, copying the existing slots into
 * a larger array and publishing it through the volatile field.
 */
package core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray<T> {
    public volatile AtomicReferenceArray<T> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final void set(int i, T t) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, t);
            return;
        }
        // New length is double the old, or index plus one if that is larger: with length 4, index
        // 9 gives 10 and index 5 gives 8.
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(i + 1 < length << 1 ? length << 1 : i + 1);
        for (int index = 0; index < length; index++) {
            atomicReferenceArray2.set(index, atomicReferenceArray.get(index));
        }
        atomicReferenceArray2.set(i, t);
        this.array = atomicReferenceArray2;
    }
}
