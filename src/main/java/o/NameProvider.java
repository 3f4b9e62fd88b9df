/*
 * Supplies a name string obtained from Providers.provider: get calls loadName, which calls
 * fetchName, and the string comes back unchanged through each step. fetchName is public and
 * static, so it can also be called directly, without the counter updates made in get and loadName.
 */
package o;

public final class NameProvider implements Supplier<String> {
    // Opaque state updated on every call; it does not affect the returned value.
    private static int counter = 1;
    private static int remainder;

    @Override
    public final String get() {
        int i6 = 2 % 2;
        int i7 = counter + 31;
        remainder = i7 % 128;
        if (i7 % 2 != 0) {
            loadName();
            throw null;
        }
        String loadName = loadName();
        int i8 = counter + 31;
        remainder = i8 % 128;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loadName;
    }

    private static String loadName() {
        int i5 = 2 % 2;
        int i6 = counter + 95;
        remainder = i6 % 128;
        int i7 = i6 % 2;
        String fetchName = fetchName();
        int i8 = remainder + 15;
        counter = i8 % 128;
        int i9 = i8 % 2;
        return fetchName;
    }

    public static String fetchName() {
        int i8 = 2 % 2;
        String provideName = Providers.provider.provideName();
        if (provideName != null) {
            int counter = NameProvider.counter;
            int i9 = counter + 107;
            remainder = i9 % 128;
            int i10 = i9 % 2;
            int i11 = counter + 47;
            remainder = i11 % 128;
            int i12 = i11 % 2;
            String str = (String) provideName;
            int i13 = counter + 3;
            remainder = i13 % 128;
            int i14 = i13 % 2;
            return provideName;
        }
        // A null from the provider is never passed on and becomes a NullPointerException here, so
        // a caller of fetchName receives either a non-null name or an exception.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
