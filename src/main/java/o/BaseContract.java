package o;

/**
 * Supertype of DerivedContract; declares nothing.
 */
public interface BaseContract {
}
