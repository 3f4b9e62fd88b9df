/*
 * Abstract type that is both a Flow and a Publisher, declaring no members.
 */
package o;

public abstract class AbstractFlow<T> extends Flow<T> implements Publisher<T> {
}
