/*
 * Writes navigation events to the debug log.
 */
package common

import android.util.Log

object NavigationLog {
    @JvmStatic
    fun record(message: String) {
        Log.d("Navigation", message)
    }
}
