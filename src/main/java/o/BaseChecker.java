package o;

/**
 * Supertype of ViewStateChecker; declares nothing.
 */
public interface BaseChecker {
}
