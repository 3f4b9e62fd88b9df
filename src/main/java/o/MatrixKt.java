/*
 * Picks a PlatformComponent by SDK level: below 34 it uses the parent's component, and otherwise,
 * including when the level is unknown, a ModernPlatformComponent. SdkInt reads
 * Build.VERSION.SDK_INT by reflection once, when the class loads.
 */
package o;

public final class MatrixKt extends PlatformDefaults {

    static final class SdkInt {
        public static final Integer SDK_INT;

        static {
            new SdkInt();
            Integer fallback = null;
            Integer sdkInt;
            try {
                // If the class or field is missing, or anything else is thrown, the caught
                // throwable leaves the level null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt = (Integer) value;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable e) {
                sdkInt = null;
            }
            // Only a positive value counts as a known SDK level.
            SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
        }

        private SdkInt() {
        }
    }

    @Override
    public final PlatformComponent createComponent() {
        Integer num = SdkInt.SDK_INT;
        // A null level, meaning unknown, falls through to the modern component.
        if (num != null && num.intValue() < 34) {
            return super.createComponent();
        }
        return (PlatformComponent) new ModernPlatformComponent();
    }
}
