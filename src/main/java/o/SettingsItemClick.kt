/*
 * Adapts an index callback to the settings view model, handing each clicked index straight to its
 * item-click handler.
 */
package o

import androidx.compose.foundation.layout.ColumnScope

import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel

internal class SettingsItemClick(
    private val scope: ColumnScope,
    private val model: SettingsViewModel
) : (idx: Int) -> Unit {
    override fun invoke(int: Int) {
        model.onItemClick(int)
    }
}
