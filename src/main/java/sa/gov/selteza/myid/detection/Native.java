/*
 * Loads a native library once during class initialization and exposes one native boolean check
 * that reads from it. The two static counters change as a side effect of that initialization.
 */
package sa.gov.selteza.myid.detection;

public final class Native {
    // Counters driven by the obfuscated control flow
    private static int primaryCounter;
    private static int secondaryCounter;

    static {
        primaryCounter = 1;
        new ConstructorMarker((byte) 0);
        // The library must be loaded before isMagiskPresentNative can run. Because the load
        // happens in the static block, a load failure propagates out of class initialization.
        System.loadLibrary("t7fc11");
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final native boolean isMagiskPresentNative();

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
