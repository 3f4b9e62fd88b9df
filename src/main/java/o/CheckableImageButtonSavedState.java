/*
 * Contract for an element that records which ThreadSafeHeap holds it and its index within that
 * heap.
 */
package o;

import kotlinx.coroutines.internal.ThreadSafeHeap;

public interface CheckableImageButtonSavedState {
   ThreadSafeHeap<?> getHeap();

   void setHeap(ThreadSafeHeap<?> heap);

   int getIndex();

   void setIndex(int index);
}
