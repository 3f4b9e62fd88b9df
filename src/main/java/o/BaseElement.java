package o;

/**
 * Base of FilterByWeight; declares nothing.
 */
public abstract class BaseElement {
}
