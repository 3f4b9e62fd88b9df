package o

import android.content.Context
import android.content.Intent

private class LaunchIntentAction(
    private val context: Context,
    private val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        // Same launch as StartActivityAction: default options, no bundle.
        ActivityLauncher.startActivity(context, intent, null)
    }
}
