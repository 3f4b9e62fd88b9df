package o;

/**
 * Position of an item inside a NodeHeap, kept so the heap can locate it.
 */
public interface CheckableImageButtonSavedState {
   NodeHeap<?> getHeap();

   void setHeap(NodeHeap<?> heap);

   int getIndex();

   void setIndex(int index);
}
