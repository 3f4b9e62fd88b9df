/*
 * Builds a new BoundSource on each get, resolving the destination provider at that moment while
 * passing the source provider itself along unresolved.
 */
package app;

public final class ProviderPair implements ValueFactory {
    private final ValueProvider<Destination> first;
    private final ValueProvider<SourceHolder.Source> second;

    public ProviderPair(ValueProvider<Destination> destination,
                        ValueProvider<SourceHolder.Source> source) {
        this.first = destination;
        this.second = source;
    }

    @Override
    public final Object get() {
        return new BoundSource(first.get(), second);
    }
}
