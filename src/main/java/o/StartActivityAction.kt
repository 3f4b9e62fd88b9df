/*
 * Callable that launches the captured intent through ContextCompat from the given context, with no
 * options.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

private class StartActivityAction(
    private val context: Context,
    private val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        ContextCompat.startActivity(context, intent, null)
    }
}
