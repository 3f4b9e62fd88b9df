package o

import androidx.compose.foundation.layout.ColumnScope
import sa.gov.selteza.myid.viewmodels.sharedViewModels.SettingsViewModel

private class ColumnAnimationAction(
    private val scope: ColumnScope,
    private val model: SettingsViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Hands the captured model and the index to the view model's static dispatcher.
        SettingsViewModel.dispatch(arrayOf<Any>(model, index), 531740037, -531740035, index)
    }
}
