/*
 * Alpha source whose DEFAULT instance delegates to the platform-provided FULL opacity.
 */
package o;

import java.io.Serializable;

public abstract class Opacity {
    public static final Default DEFAULT = new Default((byte) 0);
    /**
     * Resolved once from PlatformSupport when the class is initialised.
     */
    private static final Opacity FULL = PlatformSupport.INSTANCE.defaultOpacity();

    public static final Opacity getFull() {
        return FULL;
    }

    public abstract int getAlpha(int byteSpan);

    /**
     * The default alpha is the alpha for a byte span of 32.
     */
    public int getDefaultAlpha() {
        return getAlpha(32);
    }

    public static final class Default extends Opacity implements Serializable {
        private Default() {
        }

        // Serializes as a stateless proxy that resolves back to DEFAULT.
        private final Object writeReplace() {
            return Serialized.INSTANCE;
        }

        @Override
        public final int getAlpha(int byteSpan) {
            return Opacity.getFull().getAlpha(byteSpan);
        }

        @Override
        public final int getDefaultAlpha() {
            return Opacity.getFull().getDefaultAlpha();
        }

        /**
         * Public constructor used to build DEFAULT; the byte argument is unused.
         */
        public Default(byte b) {
            this();
        }

        static final class Serialized implements Serializable {
            public static final Serialized INSTANCE = new Serialized();

            private Serialized() {
            }

            /**
             * Any deserialized proxy resolves to the shared DEFAULT, so there is one Default
             * instance per class loader.
             */
            private final Object readResolve() {
                return Opacity.DEFAULT;
            }
        }
    }
}
