/*
 * A collector slot in a JavaNetAuthenticator: allocate claims the current replayIndex, and
 * getKeyMap frees the slot and passes the old index on.
 */
package o;

public final class onTokenError extends AbstractSlot {
    public ResumeHandle<? super UnitValue> callback;
    public long pendingOffset = -1;

    @Override
    public final boolean allocate(Object obj) {
        JavaNetAuthenticator javaNetAuthenticator = (JavaNetAuthenticator) obj;
        // A non-negative pendingOffset means the slot is taken, so allocate fails.
        if (this.pendingOffset >= 0) {
            return false;
        }
        long index = javaNetAuthenticator.replayIndex;
        // Keeps minCollectorIndex no higher than any held offset, so a minimum of 10 with an index
        // of 7 becomes 7.
        if (index < javaNetAuthenticator.minCollectorIndex) {
            javaNetAuthenticator.minCollectorIndex = index;
        }
        this.pendingOffset = index;
        return true;
    }

    public final ResumeHandle[] getKeyMap(Object obj) {
        JavaNetAuthenticator javaNetAuthenticator = (JavaNetAuthenticator) obj;
        ColorSpace.fastDistinctBy();
        long oldIndex = this.pendingOffset;
        // Resetting the offset to -1 frees the slot for allocate.
        this.pendingOffset = -1;
        this.callback = null;
        return javaNetAuthenticator.updateCollectorIndex(oldIndex);
    }
}
