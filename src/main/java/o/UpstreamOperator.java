/*
 * Base for operators that wrap one upstream ValueSource, kept in source for subclasses.
 */
package o;

abstract class UpstreamOperator<T, R> extends ValueSourceBase<R> {
    protected final ValueSource<T> source;

    UpstreamOperator(ValueSource<T> source) {
        this.source = source;
    }
}
