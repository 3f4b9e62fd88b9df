/*
 * Supplies a String through a chain of static calls: get calls getValue, getValue calls provide,
 * and provide reads ConfigModule.Values.provideValue. Each step also updates two static counters
 * modulo 128.
 */
package app;

public final class StringValueFactory implements ValueProvider<String> {
    // Counters only drive the branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Starting from secondaryCounter 0, i2 is 19, so primaryCounter becomes 19.
        int i2 = secondaryCounter + 19;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        String value = getValue();
        if (i3 == 0) {
            int i4 = 52 / 0;
        }
        return value;
    }

    private static String getValue() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 45;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        String provide = provide();
        int i4 = primaryCounter + 95;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provide;
    }

    public static String provide() {
        int i = 2 % 2;
        String value = ConfigModule.Values.provideValue();
        // A null from the config source is rejected with NullPointerException instead of being
        // returned.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = secondaryCounter + 53;
        int i3 = i2 % 128;
        primaryCounter = i3;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i3 += 109;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            String checked = (String) value;
            ((Object) null).hashCode();
            throw null;
        }
        String checked = (String) value;
        return value;
    }
}
