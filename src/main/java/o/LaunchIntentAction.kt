/*
 * Callable that starts the captured intent's activity from the captured context, passing no
 * options bundle.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

private class LaunchIntentAction(
    private val context: Context,
    private val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        ContextCompat.startActivity(context, intent, null)
    }
}
