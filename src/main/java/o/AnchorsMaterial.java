/*
 * Plain mutable holder for one float fraction and one int count.
 */
package o;

public final class AnchorsMaterial {
    public float fraction;
    public int anchorCount;
}
