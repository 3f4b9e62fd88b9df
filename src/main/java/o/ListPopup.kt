/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order: the composition local, then the view tree, then the context chain. The local is private
 * and defaults to null. Nothing in this object provides it, so here the search always goes on to
 * the view tree.
 */
package o

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object ListPopup {
    private val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    // Falls back to the view tree, then to the context chain, when nothing is provided
    @Composable
    fun findComponentActivity(): OnBackPressedDispatcherOwner? {
        var activity: OnBackPressedDispatcherOwner? =
            LocalOnBackPressedDispatcherOwner.current
        if (activity == null) {
            val view = LocalView.current
            activity = view.findViewTreeOnBackPressedDispatcherOwner()
        }
        if (activity == null) {
            var par = LocalContext.current
            // Walks down through baseContext and stops at the first owner or at the first context
            // that is not a ContextWrapper. It returns null if no owner is found.
            while (par is ContextWrapper) {
                if (par is OnBackPressedDispatcherOwner) {
                    activity = par
                    break
                }
                par = par.baseContext
            }
        }
        return activity
    }

}
