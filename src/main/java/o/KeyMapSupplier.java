package o;

/**
 * Provides the string from KeyMapModule.INSTANCE.provideKeyMap(): get calls resolveKey, which
 * calls resolveKeyMap, and resolveKeyMap throws NullPointerException if the module yields null.
 * Along the way each method writes new values modulo 128 into the static counters sequenceState
 * and sequenceIndex, and the parity of those sums picks between branches.
 */
public final class KeyMapSupplier implements InstanceProvider<String> {
    // Branch counters rewritten on every call; their parity steers the checks below.
    private static int sequenceState = 1;
    private static int sequenceIndex;

    private static String resolveKey() {
        int zero = 2 % 2;
        int next = sequenceIndex + 121;
        sequenceState = next % 128;
        if (next % 2 == 0) {
            resolveKeyMap();
            throw null;
        }
        String keyMap = resolveKeyMap();
        int after = sequenceIndex + 13;
        sequenceState = after % 128;
        int afterParity = after % 2;
        return keyMap;
    }

    public static String resolveKeyMap() {
        int zero = 2 % 2;
        String key = KeyMapModule.INSTANCE.provideKeyMap();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int index = KeyMapSupplier.sequenceIndex;
        int next = index + 21;
        sequenceState = next % 128;
        int parity = next % 2;
        int after = index + 61;
        sequenceState = after % 128;
        if (after % 2 == 0) {
            int failure = 8 / 0;
        }
        return key;
    }

    @Override
    public final String get() {
        int zero = 2 % 2;
        int next = sequenceIndex + 123;
        sequenceState = next % 128;
        int parity = next % 2;
        String key = resolveKey();
        int after = sequenceState + 113;
        // Example on one thread, starting from sequenceIndex 0: resolveKey leaves sequenceState at
        // 13, so sequenceIndex becomes (13 + 113) % 128 = 126. Each call adds 126 modulo 128, so
        // sequenceIndex stays even, the sums in resolveKey and resolveKeyMap stay odd, and their
        // even branches are not taken.
        sequenceIndex = after % 128;
        int afterParity = after % 2;
        return key;
    }
}
