/*
 * Reads the screen size from the context's display metrics, with a null check at each step.
 */
package common

import android.app.Activity
import android.content.Context
import android.view.Surface

/** Screen size in pixels (0 without a context) and the display's rotation in degrees. */
object ScreenUtils {
    fun screenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    fun screenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

    /**
     * A null or unknown rotation counts as 0; for example, ROTATION_90 gives 90.
     */
    fun displayRotation(activity: Activity?): Int = @Suppress("DEPRECATION") when (activity?.windowManager?.defaultDisplay?.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
}
