package o;

/**
 * Supertype of Tail; declares nothing.
 */
public interface BaseInterface {
}
