package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object ActivityLocal {
    private val LocalComposition: ProvidableCompositionLocal<Activity?> =
        compositionLocalOf {
            null
        }

    /**
     * The provided value, or else the first context wrapper up the chain of base contexts that is a [Activity].
     */
    val currentActivity: Activity?
        @Composable
        get() =
            LocalComposition.current ?: run {
                // This walks base contexts outward and stops at the first context that is not a
                // ContextWrapper. It yields null when no Activity is found.
                var maybeContext: Context = LocalContext.current
                while (maybeContext is ContextWrapper) {
                    if (maybeContext is Activity) {
                        // The nearest Activity wins, even if another one wraps further out.
                        return@run maybeContext
                    }
                    maybeContext = maybeContext.baseContext
                }
                null
            }
}
