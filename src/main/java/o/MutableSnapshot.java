/*
 * A contract for adding a SnapshotListener and removing a DefaultDateTypeAdapter.
 */
package o;

public interface MutableSnapshot {
    void addListener(SnapshotListener listener);

    void removeListener(DefaultDateTypeAdapter defaultDateTypeAdapter);
}
