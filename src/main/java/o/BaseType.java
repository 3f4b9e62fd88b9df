package o;

/**
 * Base of Basis and TakeOrElse; they add nothing to it.
 */
public abstract class BaseType {
}
