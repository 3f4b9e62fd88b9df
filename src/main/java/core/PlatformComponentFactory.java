/*
 * Provider that chooses a platform component by SDK level: below 26 it takes the legacy provider's
 * value, otherwise the modern one. Only the chosen provider is queried, and a null component is
 * rejected with an exception.
 */
package core;

public final class PlatformComponentFactory implements ProviderFactory {
    private final ValueProvider<Integer> sdkVersionProvider;
    private final ValueProvider<LegacyPlatformComponent> legacyProvider;
    private final ValueProvider<ModernPlatformComponent> modernProvider;

    public PlatformComponentFactory(ValueProvider<Integer> sdkVersionProvider, ValueProvider<LegacyPlatformComponent> legacyProvider, ValueProvider<ModernPlatformComponent> modernProvider) {
        this.sdkVersionProvider = sdkVersionProvider;
        this.legacyProvider = legacyProvider;
        this.modernProvider = modernProvider;
    }

    @Override
    public final Object get() {
        PlatformComponent component;
        // Example: SDK 25 selects the legacy provider, while 26 and above select the modern one.
        if (this.sdkVersionProvider.get().intValue() < 26) {
            component = this.legacyProvider.get();
        } else {
            component = this.modernProvider.get();
        }
        if (component == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return component;
    }
}
