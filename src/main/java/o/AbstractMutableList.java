/*
 * Base for mutable lists that routes the List size and remove-by-index calls to getSize and
 * removeAt, which subclasses implement along with add and set.
 */
package o;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractMutableList<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {
    @Override
    public abstract void add(int i, E e);

    public abstract int getSize();

    /**
     * Final, so subclasses can change index removal only through removeAt.
     */
    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    public abstract E removeAt(int i);

    @Override
    public abstract E set(int i, E e);

    @Override
    public final int size() {
        return getSize();
    }
}
