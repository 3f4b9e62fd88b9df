/*
 * Three theme choices. Companion.fromOrdinal maps an index back through values(): 0 gives LIGHT, 1
 * DARK and 2 SYSTEM. Any other index, such as 3 or -1, throws ArrayIndexOutOfBoundsException.
 */
package o;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static ThemeMode fromOrdinal(int i) {
            switch (i) {
                default:
                    return ThemeMode.values()[i];
            }
        }
    }
}
