/*
 * Logs a step at debug level, tagged with the class's simple name.
 */
package common

import android.util.Log

/** Logs the calibration screens' lifecycle steps. */
object LifecycleTracker {
    fun trace(type: Class<*>, step: String) {
        Log.d(type.simpleName, step)
    }
}
