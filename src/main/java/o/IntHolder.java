/*
 * A mutable box for one int, so several pieces of code can share and update the same value by
 * reference.
 */
package o;

public final class IntHolder {
    public int value;
}
