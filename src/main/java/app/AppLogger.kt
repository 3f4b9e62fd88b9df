package app

import android.util.Log

/**
 * Writes the app's diagnostic lines to the system log.
 */
object AppLogger {
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
