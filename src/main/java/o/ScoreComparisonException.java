/*
 * Unchecked exception type that adds no fields or constructors.
 */
package o;

public final class ScoreComparisonException extends RuntimeException {
}
