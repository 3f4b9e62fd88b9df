/*
 * Supplies a String taken from ValueModule.INSTANCE.provideValue() through the chain get(),
 * fetchString(), provideString(). Each step advances the shared static counters. provideString
 * rejects a null value with the message used for non-null @Provides methods.
 */
package o;

public final class FontWeight implements HitTestResultKt<String> {
    private static int guardState = 1;
    private static int guardCounter;

    @Override // app.HitTestResultKt
    public final String get() {
        int zero = 2 % 2;
        int next = guardCounter + 85;
        guardState = next % 128;
        int parity = next % 2;
        String value = fetchString();
        if (parity == 0) {
            int trap = 62 / 0;
        }
        return value;
    }

    private static String fetchString() {
        int zero = 2 % 2;
        int next = guardCounter + 71;
        guardState = next % 128;
        int parity = next % 2;
        String value = provideString();
        if (parity == 0) {
            int trap = 91 / 0;
        }
        return value;
    }

    public static String provideString() {
        int zero = 2 % 2;
        int next = guardCounter + 21;
        guardState = next % 128;
        if (next % 2 == 0) {
            ValueModule.INSTANCE.provideValue();
            ((Object) null).hashCode();
            throw null;
        }
        String value = ValueModule.INSTANCE.provideValue();
        // Rejecting null here means a normal return from get() never hands out null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int updated = guardState + 31;
        guardCounter = updated % 128;
        int updatedParity = updated % 2;
        return value;
    }
}
