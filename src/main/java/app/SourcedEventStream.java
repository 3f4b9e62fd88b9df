/*
 * Base for event streams of U that are built on an EventSource of T and keep it for subclasses.
 */
package app;

abstract class SourcedEventStream<T, U> extends EventStream<U> {
    protected final EventSource<T> source;

    SourcedEventStream(EventSource<T> source) {
        this.source = source;
    }
}
