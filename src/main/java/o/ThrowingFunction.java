package o;

/**
 * Function whose apply may fail with FunctionException.
 */
public interface ThrowingFunction<I, O> {
    O apply(I i) throws FunctionException;
}
