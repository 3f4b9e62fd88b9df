package o;

/**
 * Supertype of CloseCause; declares nothing.
 */
public interface CauseType {
}
