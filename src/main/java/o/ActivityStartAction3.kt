/*
 * Defers an activity launch: invoking it starts the stored intent from the stored context, without
 * options.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

internal class ActivityStartAction3(private val context: Context, private val intent: Intent) : () -> Unit {

    override fun invoke() {
        ContextCompat.startActivity(context, intent, null)
    }
}
