/*
 * Builds a new SdkLevelProvider on each create call from values read from two injected providers.
 */
package o;

public final class CompositeValueFactory implements InstanceFactory {
    private final ValueProvider<SdkLevelSource> companionFactory;
    private final ValueProvider<ViewStructureCompat> compatFactory;

    public CompositeValueFactory(ValueProvider<SdkLevelSource> companionProvider, ValueProvider<ViewStructureCompat> compatProvider) {
        this.companionFactory = companionProvider;
        this.compatFactory = compatProvider;
    }

    @Override
    public final Object create() {
        // Both providers are read on every call, so no instance is cached here.
        return new SdkLevelProvider(this.companionFactory.get(), this.compatFactory.get());
    }
}
