/*
 * Mutable holder for two int fields, both zero until set.
 */
package o;

public final class IntPair {
    public int first;
    public int second;
}
