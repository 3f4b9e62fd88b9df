package o;

/**
 * Supertype of ExtendedTypeMarker; declares nothing.
 */
public interface TypeMarker {
}
