/*
 * Supplies the key map string from KeyMapModule's singleton: get goes through readKeyMap to
 * fetchKeyMap.
 */
package o;

public final class KeyMapSupplier implements ValueFactory<String> {
    public static String fetchKeyMap() {
        String result = KeyMapModule.INSTANCE.provideKeyMap();
        // A null from the provider fails at once with NullPointerException instead of reaching
        // callers.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private static String readKeyMap() {
        return fetchKeyMap();
    }

    @Override
    public final Object get() {
        return readKeyMap();
    }
}
