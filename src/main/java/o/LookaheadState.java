/*
 * Mutable holder for a count and a marker character, both public and starting at zero.
 */
package o;

public final class LookaheadState {
   public int count;
   public char marker;
}
