/*
 * Tests a range of a CharSequence given by start and end positions.
 */
package o;

public interface TextPredicate {
   boolean test(CharSequence text, int start, int end);
}
