/*
 * Base condition whose final test always throws UnsupportedOperationException, so subclasses
 * cannot override it.
 */
package o;

public abstract class UnsupportedCondition<T> implements ValueCondition<T> {
    @Override // o.ValueCondition
    public final boolean test(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
