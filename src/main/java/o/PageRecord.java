/*
 * Holder tying a key to an index, scroll semantics and a page stream.
 */
package o;

final class PageRecord<T> {
    public final ObjectKey<T> key;
    private int index;
    private ScrollSemantics scrollSemantics;
    public final PageStream stream;

    public PageRecord(ObjectKey<? extends T> key, int index, ScrollSemantics scrollSemantics, PageStream stream) {
        // Unchecked cast widening a key of a subtype of T to ObjectKey<T>.
        this.key = (ObjectKey<T>) key;
        this.index = index;
        this.scrollSemantics = scrollSemantics;
        this.stream = stream;
    }
}
