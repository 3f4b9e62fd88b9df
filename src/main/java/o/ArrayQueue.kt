/*
 * A growable first-in-first-out queue kept in a circular array whose size stays a power of two, so
 * indexes wrap by masking with size minus one, and head equal to tail means empty.
 */
package o

public class ArrayQueue<T : Any> {
    private var buffer = arrayOfNulls<Any?>(DEFAULT_CAPACITY)
    @JvmField
    public var head = 0
    @JvmField
    public var tail = 0

    public fun addLast(element: T) {
        buffer[tail] = element
        tail = (tail + 1) and buffer.size - 1
        // Tail reaching head after an add means the array is full, so it doubles at once and equal
        // indexes keep meaning empty.
        if (tail == head) ensureCapacity()
    }

    @Suppress("UNCHECKED_CAST")
    public fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = buffer[head]
        buffer[head] = null
        head = (head + 1) and buffer.size - 1
        return element as T
    }

    private fun ensureCapacity() {
        val currentSize: Int = buffer.size
        val newSize: Int = currentSize shl 1
        val newBuffer: Array<Any?> = arrayOfNulls(newSize)

        // For example, with capacity 16 and head 5, slots 5..15 move to 0..10, slots 0..4 move to
        // 11..15, and tail becomes 16.
        val headLen = currentSize - head
        buffer.copyInto(newBuffer, 0, head, currentSize)
        buffer.copyInto(newBuffer, headLen, 0, head)

        buffer = newBuffer
        head = 0
        tail = currentSize
    }

    private companion object {
        private const val DEFAULT_CAPACITY = 16
    }
}
