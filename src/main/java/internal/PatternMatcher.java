/*
 * Tests whether a regular expression matches the whole device name; this is how a calibration
 * entry is chosen for the device.
 */
package internal;

import java.util.regex.Pattern;

/**
 * Matches a device name against a calibration entry's device pattern (a regular expression that
 * must match the whole name).
 */
public final class PatternMatcher {
    public static final Companion Companion = new Companion();

    private PatternMatcher() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean matches(String pattern, String deviceName) {
            // Compiles the pattern on every call. An invalid pattern throws
            // PatternSyntaxException. "Pixel.*" matches "Pixel 7", but "Pixel" does not, because
            // the whole name must match.
            return Pattern.compile(pattern).matcher(deviceName).matches();
        }
    }
}
