/*
 * A read-only, random-access List over a byte array that boxes each byte on get. contains, indexOf
 * and lastIndexOf match only Byte arguments and return false or -1 for anything else.
 */
package o;

import java.util.RandomAccess;

public final class ByteArrayList extends kotlin.collections.AbstractList implements RandomAccess {
    /**
     * Stored without copying, so later writes to the caller's array show through the list.
     */
    private byte[] bytes;

    public ByteArrayList(byte[] delegate) {
        this.bytes = delegate;
    }

    @Override
    public final boolean contains(Object element) {
        // An Integer 1 is not found even when the array holds 1, since only Byte passes this test.
        if (!(element instanceof Byte)) {
            return false;
        }
        byte b = ((Number) element).byteValue();
        byte[] bArr = this.bytes;
        Checks.checkParameter(bArr, "");
        if (ArraySupport.indexOf(bArr, b) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Byte)) {
            return -1;
        }
        byte b = ((Number) element).byteValue();
        return ArraySupport.indexOf(this.bytes, b);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Byte)) {
            return -1;
        }
        byte b = ((Number) element).byteValue();
        byte[] bArr = this.bytes;
        Checks.checkParameter(bArr, "");
        // Scans from the last index down, so searching [5, 7, 5] for 5 gives 2. An empty array
        // starts at -1 and skips the loop.
        int length = bArr.length - 1;
        if (length >= 0) {
            while (true) {
                int i = length - 1;
                if (b == bArr[length]) {
                    return length;
                }
                if (i < 0) {
                    break;
                }
                length = i;
            }
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.bytes.length == 0;
    }

    @Override
    public final Object get(int index) {
        return Byte.valueOf(this.bytes[index]);
    }
}
