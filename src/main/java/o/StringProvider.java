/*
 * Supplies a String by chaining get to provideValue to provide, which takes the value from
 * StringModule.INSTANCE.provideString. A null from that call becomes a NullPointerException, and
 * each step also rewrites the two static counters.
 */
package o;

public final class StringProvider implements InstanceProvider<String> {
    // Counters updated on every call; they never affect the returned value.
    private static int flowSeed = 1;
    /**
     * Starts at 0, and every update stores a sum modulo 128, so both counters stay within 0..127.
     */
    private static int flowCounter;

    public final Object get() {
        int zero = 2 % 2;
        int step = flowCounter + 61;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = provideValue();
        int step2 = flowSeed + 97;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    private static String provideValue() {
        int zero = 2 % 2;
        int step = flowSeed + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        String provide = provide();
        int step2 = flowSeed + 25;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return provide;
    }

    /**
     * Because it is public and static, callers can get the value without an instance; get reaches
     * it through provideValue.
     */
    public static String provide() {
        int zero = 2 % 2;
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = StringModule.INSTANCE.provideString();
        if (value != null) {
            int step2 = flowCounter + 3;
            int seed = flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            int step3 = seed + 37;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
            String str = value;
            if (parity3 != 0) {
                int trap = 63 / 0;
            }
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
