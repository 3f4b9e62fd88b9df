/*
 * Gives composables a ViewModelStoreOwner. An owner supplied through provides wins, and otherwise
 * the owner found on the current view tree is used.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerLocal {
    private val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
            compositionLocalOf { null }

    val viewModelStoreOwner: ViewModelStoreOwner?
        @Composable
        get() {
            val fetchedViewModelStoreOwner = LocalViewModelStoreOwner.current

            // Null only when neither the local nor the view tree has an owner.
            return fetchedViewModelStoreOwner ?: LocalView.current.findViewTreeViewModelStoreOwner()
        }

    /**
     * Use the result in a CompositionLocalProvider. Only content inside it sees this owner.
     */
    fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> {
        return LocalViewModelStoreOwner.provides(viewModelStoreOwner)
    }
}
