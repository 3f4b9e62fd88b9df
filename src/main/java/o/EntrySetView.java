/*
 * Presents the entries of a SnackbarKtSnackbar111 map as a set that reads and removes through to
 * that map but refuses additions. Size, emptiness, clearing, membership tests and iteration all
 * delegate to the map, so the view holds no entries of its own and shows the map's current
 * contents. Single and bulk removal, but not clear, first check the map's fastDistinctBy flag and
 * throw UnsupportedOperationException while it is set.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends getDefaultImage
{
    private final SnackbarKtSnackbar111<K, V> map;

    public EntrySetView(final SnackbarKtSnackbar111<K, V> map) {
        super();
        PointMode.getCentere0LSkKk(map, "");
        this.map = map;
    }

    /**
     * The set supports removal only, so add and addAll throw UnsupportedOperationException
     * whatever the argument.
     */
    @Override
    public final boolean add(final Object entry) {
        PointMode.getCentere0LSkKk((Map.Entry) entry, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean drawImageRectHPBpro0(final Map.Entry entry) {
        PointMode.getCentere0LSkKk(entry, "");
        return this.map.getCentere0LSkKk(entry);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        PointMode.getCentere0LSkKk(collection, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getKeyMap(final Map.Entry entry) {
        PointMode.getCentere0LSkKk(entry, "");
        final SnackbarKtSnackbar111<K, V> map = this.map;
        PointMode.getCentere0LSkKk(entry, "");
        if (map.fastDistinctBy) {
            throw new UnsupportedOperationException();
        }
        // A negative index means the key is absent, so nothing is removed.
        final int n = map.fastDistinctBy((K) entry.getKey());
        if (n < 0) {
            return false;
        }
        // The backing values array is read directly at the key's index.
        final V[] values = map.drawImageRectHPBpro0;
        PointMode.drawImageRectHPBpro0(values);
        if (!PointMode.fastDistinctBy(values[n], entry.getValue())) {
            return false;
        }
        map.getKeyMap(n);
        return true;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Iteration uses a SnackbarKtSnackbar111.fastDistinctBy iterator built on the same map.
        return (Iterator) new SnackbarKtSnackbar111.fastDistinctBy<>(this.map);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        PointMode.getCentere0LSkKk(collection, "");
        return this.map.fastDistinctBy(collection);
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        PointMode.getCentere0LSkKk(collection, "");
        // This is the same guard that single removal uses, so a flagged map rejects bulk removal
        // before any element is examined.
        if (this.map.fastDistinctBy) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        PointMode.getCentere0LSkKk(collection, "");
        if (this.map.fastDistinctBy) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(collection);
    }
}
