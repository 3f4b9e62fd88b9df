/*
 * Presents the keys of a BuilderMap as a Set. Size, emptiness, membership, iteration and
 * single-element changes all delegate to the backing map. The bulk operations first check the
 * map's isReadOnly flag and throw UnsupportedOperationException when it is set; otherwise they
 * fall through to the MutableSetBase versions. Java serialization replaces the set with a
 * CollectionSerialForm, and only once the map is read-only.
 */
package o;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set backed by the keys of a {@link BuilderMap}.
 *
 * Bulk mutations are rejected once the backing map is read-only.
 */
public final class ImmutableObjectSet<E> extends MutableSetBase<E> implements Set<E>, Serializable {
    public static final ImmutableObjectSet EMPTY;
    public final BuilderMap<E, ?> backingMap;

    private ImmutableObjectSet(BuilderMap<E, ?> builder) {
        this.backingMap = builder;
    }

    public ImmutableObjectSet() {
        this(new BuilderMap());
    }

    public ImmutableObjectSet(int size) {
        this(new BuilderMap(size));
    }

    /**
     * Serialization calls this in place of writing the object itself. A set whose map is still
     * writable throws NotSerializableException; otherwise it yields a CollectionSerialForm with 1
     * as its second argument.
     */
    private final Object writeReplace() throws NotSerializableException {
        if (!backingMap.isReadOnly) {
            throw new NotSerializableException("The set cannot be serialized while it is being built.");
        }
        return new CollectionSerialForm(this, 1);
    }

    @Override
    public final int getSize() {
        return this.backingMap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    // --------- Mutation operations ---------

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean add(E element) {
        // A non-negative index from addKey counts as added, and any negative result reports false;
        // remove below reads removeKey's result the same way.
        return this.backingMap.addKey(element) >= 0;
    }

    @Override
    public final boolean remove(Object element) {
        return this.backingMap.removeKey((E) element) >= 0;
    }

    @Override
    public final Iterator<E> iterator() {
        return new BuilderMap.KeyIterator(this.backingMap);
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        // The read-only check runs before super.addAll, so a bulk call on a read-only map adds
        // nothing and throws instead.
        if (this.backingMap.isReadOnly) {
            throw new UnsupportedOperationException();
        }
        return super.addAll(elements);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        if (backingMap.isReadOnly) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        if (backingMap.isReadOnly) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(elements);
    }

    static {
        EMPTY = new ImmutableObjectSet<>(BuilderMap.emptyBuilder());
    }
}
