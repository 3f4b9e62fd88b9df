/*
 * Holds two parallel arrays of the same given length, values and nodes, along with an index that
 * starts at zero and a source reference.
 */
package o;

final class ObjectBuffer {
    final Object[] values;
    final setCompatElevation<Object>[] nodes;
    int index;
    public final newFileInputStream source;

    public ObjectBuffer(newFileInputStream source, int length) {
        this.source = source;
        this.values = new Object[length];
        this.nodes = new setCompatElevation[length];
    }
}
