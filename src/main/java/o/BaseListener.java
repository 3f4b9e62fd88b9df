package o;

/**
 * Supertype of BoxesListener and StateListener; declares nothing.
 */
public interface BaseListener {
}
