/*
 * Reads and writes values through an Android Parcel, grouping them into keyed fields that each
 * begin with an int size and an int key. writeKey closes the previous field and writes a zero size
 * placeholder; closeValue later patches it with the field's byte length, header included. seekTo
 * walks those headers by size, so fields must be closed before they are sought. Nested writers
 * share the parent's Parcel and caches.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class AndroidParcelWriter extends ParcelWriter {
    private final Parcel parcel;
    private final int startPosition;
    private final int endPosition;
    private final String prefix;
    /**
     * Offset of the next header seekTo will read; starts at startPosition.
     */
    private int position;
    /**
     * Maps each written key to the offset of its size placeholder, for closeValue to patch.
     */
    private final SparseIntArray positions;
    /**
     * Key of the field writeKey opened last; -1 means none is open and closeValue does nothing.
     */
    private int lastKey;
    /**
     * Key of the header seekTo read last; -1 until one is read.
     */
    private int currentKey;

    private AndroidParcelWriter(final Parcel parcel, final int startPosition, final int endPosition, final String prefix, final TypeCache<String, Method> methodCache, final TypeCache<String, Method> setterCache, final TypeCache<String, Class> classCache) {
        super(methodCache, setterCache, classCache);
        this.positions = new SparseIntArray();
        this.lastKey = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    public AndroidParcelWriter(final Parcel parcel) {
        // Covers the Parcel from its current data position to its data size, with fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new TypeCache(), new TypeCache(), new TypeCache());
    }

    /**
     * Walks the length-prefixed fields until the one with the given key is reached.
     */
    @Override
    public final boolean seekTo(final int key) {
        boolean b = true;
        while (true) {
            if (this.position >= this.endPosition) {
                if (this.currentKey != key) {
                    b = false;
                }
                return b;
            }
            // Checked before the next read, so a match leaves the Parcel just after the matched
            // key, at the field's value.
            if (this.currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings; once the key read last sorts after the wanted
            // one, the search stops.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            final int size = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            // size spans the whole field with its header, so position lands on the next header.
            this.position += size;
        }
    }

    @Override
    public final void writeKey(final int lastKey) {
        // Finishes the previous field first, so its placeholder is filled before a new one starts.
        this.closeValue();
        this.lastKey = lastKey;
        this.positions.put(lastKey, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(lastKey);
    }

    /**
     * Writes the size of the field opened by the last key into its placeholder.
     */
    @Override
    public final void closeValue() {
        if (this.lastKey >= 0) {
            final int value = this.positions.get(this.lastKey);
            final int dataPosition = this.parcel.dataPosition();
            // Jumps back to the placeholder, writes the distance to the current end, then restores
            // the position so writing can go on; a header at 100 followed by one int ends at 112
            // and gets size 12.
            this.parcel.setDataPosition(value);
            this.parcel.writeInt(dataPosition - value);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    protected final ParcelWriter createNested() {
        final Parcel parcel = this.parcel;
        final int dataPosition = this.parcel.dataPosition();
        final int position = this.position;
        int endPosition;
        // Until the parent steps past its start, the child keeps the parent's end; otherwise it
        // ends at the parent's seek position.
        if (position == this.startPosition) {
            endPosition = this.endPosition;
        } else {
            endPosition = position;
        }
        // Indents the prefix by two spaces; the child begins at the current data position.
        return new AndroidParcelWriter(parcel, dataPosition, endPosition, this.prefix + "  ", this.methodCache, this.setterCache, this.classCache);
    }

    @Override
    public final void writeBytes(final byte[] bytes) {
        if (bytes != null) {
            // The length goes ahead of the array and -1 marks null, which readBytes uses to tell
            // null from empty.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeInt(final int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeString(final String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(final boolean value) {
        int intValue;
        if (value) {
            // Stored as 1 or 0; readBoolean takes any nonzero value as true.
            intValue = 1;
        } else {
            intValue = 0;
        }
        this.parcel.writeInt(intValue);
    }

    @Override
    protected final void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] readBytes() {
        final int length = this.parcel.readInt();
        if (length < 0) {
            return null;
        }
        final byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class through this class's own loader.
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
