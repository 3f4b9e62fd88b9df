/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, so each lookup is a
 * binary search. Deleting only marks a slot with the DELETED sentinel and sets garbage. gc() later
 * compacts the live entries, and size and index-based queries run it first, so their indices count
 * only live entries. put reuses a deleted slot at the insertion point; otherwise it compacts when
 * full, grows through idealIntArraySize and shifts the tail. append is a fast path for keys
 * greater than the last one.
 */
package o;

public class SparseMap<E> implements Cloneable {
    /**
     * Sentinel compared by identity; it is private, so stored values cannot be it.
     */
    private static final Object DELETED = new Object();
    /**
     * Count of used slots, which includes DELETED ones until gc() runs.
     */
    private int size;
    /**
     * True when some slot below size may hold DELETED.
     */
    private boolean garbage = false;
    private int[] keys;
    private Object[] values;

    @Override
    public Object clone() {
        return copy();
    }

    public SparseMap() {
        this(10);
    }

    public SparseMap(int initialCapacity) {
        // A zero capacity uses the shared empty arrays from SortedArrays; the first insert grows
        // them.
        if (initialCapacity == 0) {
            this.keys = SortedArrays.EMPTY_INTS;
            this.values = SortedArrays.EMPTY_OBJECTS;
            return;
        }
        // Capacity is rounded by idealIntArraySize, so it can exceed the request.
        int capacity = SortedArrays.idealIntArraySize(initialCapacity);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public SparseMap<E> copy() {
        try {
            SparseMap result = (SparseMap) super.clone();
            // The arrays are cloned so the copy's structure is independent, but array cloning is
            // shallow, so stored values are shared by both maps.
            result.keys = (int[]) this.keys.clone();
            result.values = (Object[]) this.values.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E fallback) {
        // No gc() is run here; a deleted slot still holds its key, so the DELETED check turns such
        // a hit into the fallback.
        int index = SortedArrays.binarySearchInts(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != DELETED) {
                return (E) values[index];
            }
        }
        return fallback;
    }

    public void delete(int key) {
        // Only marks the slot; the arrays keep their order and length until gc().
        int index = SortedArrays.binarySearchInts(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != DELETED) {
                values[index] = DELETED;
                this.garbage = true;
            }
        }
    }

    /**
     * Takes a raw slot index without compacting first; an index past the array's length throws
     * ArrayIndexOutOfBoundsException.
     */
    public void removeAt(int index) {
        Object[] values = this.values;
        if (values[index] != DELETED) {
            values[index] = DELETED;
            this.garbage = true;
        }
    }

    /**
     * indexOfKey compacts first, so a deleted or absent key returns null and nothing is stored.
     */
    public E replace(int key, E value) {
        int indexOfKey = indexOfKey(key);
        if (indexOfKey >= 0) {
            Object[] values = this.values;
            Object previous = values[indexOfKey];
            values[indexOfKey] = value;
            return (E) previous;
        }
        return null;
    }

    // Compacts the arrays by dropping entries marked as deleted
    private void gc() {
        int count = this.size;
        int kept = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        // Example: keys [1,3,5] with 3 deleted become [1,5] with size 2; slot 2's value is nulled,
        // but its key stays past size.
        for (int index = 0; index < count; index++) {
            Object value = values[index];
            if (value != DELETED) {
                if (index != kept) {
                    keys[kept] = keys[index];
                    values[kept] = value;
                    // Clearing the old slot keeps a moved value from being referenced twice.
                    values[index] = null;
                }
                kept++;
            }
        }
        this.garbage = false;
        this.size = kept;
    }

    public void put(int key, E value) {
        int index = SortedArrays.binarySearchInts(this.keys, this.size, key);
        // An existing key, live or deleted, is overwritten in place.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A failed search returns the complement of the insertion point
        int insertAt = ~index;
        int count = this.size;
        // Reusing a deleted slot avoids shifting: for keys [2,4,6] with 4 deleted, put(3) gets
        // insertion point 1, finds DELETED there, and stores 3, giving [2,3,6].
        if (insertAt < count && this.values[insertAt] == DELETED) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            return;
        }
        // Compaction runs only when the arrays are full and holes exist, which can free room
        // without growing; the search is repeated because compaction moves entries.
        if (this.garbage && count >= this.keys.length) {
            gc();
            insertAt = ~SortedArrays.binarySearchInts(this.keys, this.size, key);
        }
        int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            // Grows to room for at least size + 1 entries and copies the whole old arrays.
            int capacity = SortedArrays.idealIntArraySize(currentSize + 1);
            int[] newKeys = new int[capacity];
            Object[] newValues = new Object[capacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        // Shifts the entries from insertAt onward right by one to open the slot; at the end of the
        // arrays nothing moves.
        int tail = this.size - insertAt;
        if (tail != 0) {
            int[] keys = this.keys;
            System.arraycopy(keys, insertAt, keys, insertAt + 1, tail);
            Object[] values = this.values;
            System.arraycopy(values, insertAt, values, insertAt + 1, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    /**
     * Compacts first, so the count excludes deleted entries.
     */
    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public boolean isEmpty() {
        if (size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns a negative value when the key is absent, namely the complement of its insertion
     * point.
     */
    public int indexOfKey(int key) {
        if (this.garbage) {
            gc();
        }
        return SortedArrays.binarySearchInts(this.keys, this.size, key);
    }

    /**
     * The index is expected in 0 to size()-1, counted after compaction.
     */
    public int keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    /**
     * Compares by identity (==), not equals, and returns the first match or -1.
     */
    public int indexOfValue(E value) {
        if (this.garbage) {
            gc();
        }
        for (int index = 0; index < this.size; index++) {
            if (this.values[index] == value) {
                return index;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        if (indexOfKey(key) >= 0) {
            return true;
        }
        return false;
    }

    public boolean containsValue(E value) {
        if (indexOfValue(value) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Nulls the values so they can be collected; keys and capacity are kept.
     */
    public void clear() {
        int count = this.size;
        Object[] values = this.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public void append(int key, E value) {
        int count = this.size;
        // A key not greater than the last stored key goes through put so order still holds; for
        // example, with last key 7, append(5) inserts through put.
        if (count != 0 && key <= this.keys[count - 1]) {
            put(key, value);
            return;
        }
        // Compacts only when full and holes exist, then reads size again, because gc() may have
        // shrunk it.
        if (this.garbage && count >= this.keys.length) {
            gc();
        }
        int position = this.size;
        if (position >= this.keys.length) {
            int capacity = SortedArrays.idealIntArraySize(position + 1);
            int[] newKeys = new int[capacity];
            Object[] newValues = new Object[capacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[position] = key;
        this.values[position] = value;
        this.size = position + 1;
    }

    @Override
    public String toString() {
        // size() compacts first, so only live entries are printed.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(index));
            sb.append('=');
            E value = valueAt(index);
            // A value that is the map itself prints as "(this Map)", which avoids endless
            // recursion.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
