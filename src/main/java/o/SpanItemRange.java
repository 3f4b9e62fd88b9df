/*
 * Pairs a required SpanItem with start and end offsets; a null item fails the parameter check.
 */
package o;

public final class SpanItemRange {
    public final SpanItem item;
    private final int end;
    private final int start;

    public SpanItemRange(SpanItem item, int start, int end) {
        Checks.requireParameter(item, "");
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
