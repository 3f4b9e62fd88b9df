/*
 * Mutable pair of int fields, start and end, with nothing enforcing their order.
 */
package o;

public final class IntRange {
    public int start;

    public int end;
}
