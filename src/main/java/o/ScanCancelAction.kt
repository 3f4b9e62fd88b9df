/*
 * Dialog action that, when invoked as a function, sets the view model's selected flag to false.
 */
package o

import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel

internal class ScanCancelAction (
    private val viewModel: FingerprintScanViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelected(false)
    }
}
