/*
 * Listener that, for each tracked item, raises the owner's pendingCount under the owner's lock and
 * then passes the item to the owner's onItem.
 */
package o;

public final class ItemTrackerListener implements TrackedItem.Listener {
    public final ItemTracker owner;

    public ItemTrackerListener(ItemTracker itemTracker) {
        this.owner = itemTracker;
    }

    @Override
    public final void accept(TrackedItem trackedItem) {
        ItemTracker itemTracker = this.owner;
        synchronized (itemTracker.lock) {
            itemTracker.pendingCount = itemTracker.pendingCount + 1;
        }
        // onItem runs outside the lock, after the count is already raised.
        itemTracker.onItem(trackedItem);
    }
}
