/*
 * Supplies a line-height provider chosen by SDK level, reading the SDK integer fresh on every get
 * call. A null result from either provider is rejected with a NullPointerException.
 */
package o;

public final class MapFactoryBuilder implements Factory {
    private final Provider<Integer> sdkIntProvider;
    private final Provider<LineHeightStyleCompanion> legacyProvider;
    private final Provider<SdkLevelProvider> modernProvider;

    public MapFactoryBuilder(Provider<Integer> sdkIntProvider, Provider<LineHeightStyleCompanion> legacyProvider, Provider<SdkLevelProvider> modernProvider) {
        this.sdkIntProvider = sdkIntProvider;
        this.legacyProvider = legacyProvider;
        this.modernProvider = modernProvider;
    }

    @Override
    public final Object get() {
        int sdkInt = sdkIntProvider.get();
        Provider<LineHeightStyleCompanion> legacyProvider = this.legacyProvider;
        Provider<SdkLevelProvider> modernProvider = this.modernProvider;
        ProvidedValue lineHeightProvider;
        // Below API 24 the legacy implementation is used
        if (sdkInt < 24) {
            lineHeightProvider = legacyProvider.get();
        } else {
            lineHeightProvider = modernProvider.get();
        }
        // Either branch can yield null, so one check after the choice covers both providers.
        if (lineHeightProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return lineHeightProvider;
    }
}
