/*
 * Debug logging gated by Android's per-tag level check.
 */
package o

import android.util.Log

/**
 * The debug log of the app and the SDK: it writes only where debug logging is on for its tag.
 */
class DebugLog {
    companion object {
        private const val TAG = "DebugLog"

        /**
         * Log.isLoggable reads the tag's level from a system property; by default, DEBUG is not
         * loggable.
         */
        @JvmStatic
        fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

        /** Writes where in the code the report was made. */
        @JvmStatic
        fun report() {
            // Index 1 is report's caller, since index 0 is report itself; if there is no such
            // frame, an empty string is logged.
            Log.d(TAG, Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
        }
    }
}
