/*
 * Each get() reads both providers again, the key map first and then the strings, and wraps the two
 * values in a new MapWithStrings, so no instance is cached.
 */
package o;

public final class KeyMapStringsProvider implements ValueSupplier {
    private final Provider<KeyMapChecker> keyMapProvider;
    private final Provider<String[][]> stringsProvider;

    public KeyMapStringsProvider(Provider<KeyMapChecker> provider, Provider<String[][]> provider2) {
        this.keyMapProvider = provider;
        this.stringsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new MapWithStrings(this.keyMapProvider.get(), this.stringsProvider.get());
    }
}
