package o;

/**
 * The value a BoxesListener receives; no member of it is called.
 */
public interface Boxes {
}
