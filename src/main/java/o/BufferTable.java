/*
 * Reads fields from a table stored in a ByteBuffer, where the table begins with a signed offset
 * back to a vtable of 16-bit field offsets. Call init before any getter, because init sets the
 * buffer, the table position and the vtable bounds that the getters read.
 */
package o;

import java.nio.ByteBuffer;

public class BufferTable {
   private ExpandCollapseAnimationHelper sharedHelper;
   protected ByteBuffer buffer;
   protected int position;
   private int vtableLength;
   private int vtableStart;

   /**
    * Creates the shared default helper lazily on first construction, and later instances reuse it.
    */
   public BufferTable() {
      if (ExpandCollapseAnimationHelper.defaultInstance == null) {
         ExpandCollapseAnimationHelper.defaultInstance = new DefaultExpandCollapseAnimationHelper();
      }

      this.sharedHelper = ExpandCollapseAnimationHelper.defaultInstance;
   }

   /**
    * index is a byte offset into the vtable. Any index at or past vtableLength yields 0, including
    * every index after init with a null buffer.
    */
   protected final int getFieldOffset(int index) {
      return index < this.vtableLength ? this.buffer.getShort(this.vtableStart + index) : 0;
   }

   protected final int getIndirect(int offset) {
      return offset + this.buffer.getInt(offset);
   }

   /**
    * For example, with position 100 and offset 8: if the int at 108 is 20, this returns the int
    * stored at 128.
    */
   protected final int getNestedIndirect(int offset) {
      int absoluteOffset = offset + this.position;
      int relativeOffset = this.buffer.getInt(absoluteOffset);
      return this.buffer.getInt(absoluteOffset + relativeOffset);
   }

   protected final int getVectorStart(int offset) {
      offset += this.position;
      // skip the length prefix of the vector
      return this.buffer.getInt(offset) + offset + 4;
   }

   protected final void init(int position, ByteBuffer buffer) {
      this.buffer = buffer;
      if (buffer != null) {
         this.position = position;
         // the table starts with a signed offset back to its vtable
         int vtableOffset = position - buffer.getInt(position);
         this.vtableStart = vtableOffset;
         this.vtableLength = this.buffer.getShort(vtableOffset);
      } else {
         this.position = 0;
         this.vtableStart = 0;
         this.vtableLength = 0;
      }
   }
}
