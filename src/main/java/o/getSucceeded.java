package o;

/**
 * Supertype of PathNode; declares nothing.
 */
public interface getSucceeded {
}
