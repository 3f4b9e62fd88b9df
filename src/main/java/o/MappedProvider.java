/*
 * Factory whose get builds a new ViewStructureWrapper around whatever the wrapped provider returns
 * on each call.
 */
package o;

public final class MappedProvider implements Factory {
    private final Provider<ViewStructureCompat> factory;

    public MappedProvider(Provider<ViewStructureCompat> factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new ViewStructureWrapper(this.factory.get());
    }
}
