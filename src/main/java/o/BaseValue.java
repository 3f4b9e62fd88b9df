package o;

/**
 * Base of KeyedBaseValue; declares nothing.
 */
public abstract class BaseValue<T> {
}
