/*
 * Provides the String from ViewModelModules.KeyModule.provide() through get, then resolveValue,
 * then fetchRawValue. Every step rewrites the static stateA and stateB values, and their parity
 * decides whether the value comes back or the call throws. Starting from stateA = 1, get computes
 * 106, which is even, and continues into resolveValue.
 */
package o;

public final class WebSocket implements Provider<String> {
    // Counters that select between the working path and paths that always fail
    private static int stateA = 1;
    private static int stateB = 0;

    private static String resolveValue() {
        // The stateA + 71 sum chooses the branch. From the initial value it is 72, which is even,
        // so the fetched value is returned.
        int i = 2 % 2;
        int i2 = stateA + 71;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            return fetchRawValue();
        }
        fetchRawValue();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override
    public final String get() {
        int i = 2 % 2;
        int i2 = stateA + 105;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            resolveValue();
            throw null;
        }
        String str = resolveValue();
        int i3 = stateA + 75;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public static String fetchRawValue() {
        int i = 2 % 2;
        int i2 = stateB + 79;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        String value = ViewModelModules.KeyModule.provide();
        // A null from the module is rejected with an NPE instead of being returned.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i4 = stateB + 9;
        int i5 = i4 % 128;
        stateA = i5;
        if (i4 % 2 == 0) {
            throw null;
        }
        i5 += 91;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        return (String) value;
    }
}
