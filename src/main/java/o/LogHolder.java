/*
 * A single shared logger that writes each message at debug level, tagged with the simple name of
 * the class passed in.
 */
package o;

import android.util.Log;

/**
 * Holds the SDK's logger, which writes callback events to the Android log under the calling
 * class's name.
 */
public final class LogHolder {
    public static final LogHolder logger = new LogHolder();

    private LogHolder() {
    }

    public void logCallback(Class<?> source, String message) {
        Log.d(source.getSimpleName(), message);
    }
}
