/*
 * Supplies a String from StringModule.INSTANCE.provideValue() by way of get, provide and
 * provideString. A null value is rejected with a NullPointerException. Each of these methods also
 * rewrites the static fields counter and seed modulo 128, and their parity picks the branch taken.
 * These fields are shared by all instances and threads.
 */
package o;

public final class StringSupplier implements ValueProvider<String> {
    // Opaque counters that only steer the branches below
    private static int counter = 0;
    private static int seed = 1;

    private static String provide() {
        int i = 2 % 2;
        // Starting from counter 0, i2 is 85, so seed becomes 85, and since 85 is odd the else
        // branch runs.
        int i2 = counter + 85;
        seed = i2 % 128;
        String value;
        if (i2 % 2 == 0) {
            value = provideString();
            int i3 = 40 / 0;
        } else {
            value = provideString();
        }
        int i4 = seed + 69;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    public static String provideString() {
        int i = 2 % 2;
        int i2 = seed + 117;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            StringModule.INSTANCE.provideValue();
            throw null;
        }
        String value = StringModule.INSTANCE.provideValue();
        // A null from provideValue stops the chain here with the stated message.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = seed;
        int i4 = i3 + 21;
        counter = i4 % 128;
        int i5 = i4 % 2;
        int i6 = i3 + 21;
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            String str = (String) value;
            int i7 = 4 / 0;
        } else {
            String str = (String) value;
        }
        i3 += 39;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counter + 29;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }
}
