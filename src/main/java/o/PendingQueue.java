package o;

/**
 * Append-only list stored as linked array segments; the last slot of each
 * segment points to the next segment.
 */
public final class PendingQueue<T> {
    /**
     * Each array gets segmentSize + 1 slots; the extra slot holds the link.
     */
    public final int segmentSize = 4;
    public final Object[] first = new Object[segmentSize + 1];
    private Object[] last = first;
    private int index;

    public final void add(T value) {
        // A full segment gets a new one chained on, so stored values never move.
        if (index == segmentSize) {
            Object[] newArray = new Object[segmentSize + 1];
            last[segmentSize] = newArray;
            last = newArray;
            index = 0;
        }
        last[index] = value;
        index++;
    }

    public interface Predicate<T> extends StreamPredicate<T> {
        @Override
        boolean test(T value);
    }
}
