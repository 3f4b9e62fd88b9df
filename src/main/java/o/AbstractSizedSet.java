package o;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Mutable set base whose final size() reports whatever the subclass returns from getSize(), while
 * add stays abstract.
 */
public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMutableSet {
    @Override
    public abstract boolean add(E i);

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
