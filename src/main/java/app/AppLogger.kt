/*
 * Sends messages to the Android log under one tag: log at debug level, logMessage at info, and
 * logException at error with its stack trace.
 */
package app

import android.util.Log

/**
 * Writes the app's diagnostic lines and caught exceptions to the system log.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logMessage(message: String) {
        Log.i(TAG, message)
    }

    fun logException(exception: Throwable, message: String) {
        Log.e(TAG, message, exception)
    }
}
