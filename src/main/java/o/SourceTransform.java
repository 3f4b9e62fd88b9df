/*
 * Pairs an upstream data source with the item transform for it, both held in final public fields.
 */
package o;

public final class SourceTransform {
    public final ItemTransform<DataItem, DataItem> transform;
    public final DataSource<DataItem> upstream;

    public SourceTransform(DataSource<DataItem> upstream, ItemTransform<DataItem, DataItem> transform) {
        this.upstream = upstream;
        this.transform = transform;
    }
}
