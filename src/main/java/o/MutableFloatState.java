/*
 * A single-constant enum whose constructor fixes alpha at 1, size at 64 and duration at 20.
 */
package o;

public enum MutableFloatState {
    DEFAULT;

    private byte alpha;
    private int size;
    public final int duration;

    MutableFloatState() {
        this.alpha = (byte) 1;
        this.size = 64;
        this.duration = 20;
    }
}
