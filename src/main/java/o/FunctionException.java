package o;

/**
 * What a ThrowingFunction may throw.
 */
public class FunctionException extends Exception {
}
