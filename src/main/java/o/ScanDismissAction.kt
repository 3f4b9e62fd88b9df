/*
 * Dismiss callback for the alert: invoking it sets the view model's selected flag to false.
 */
package o

import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel

internal class ScanDismissAction (
    private val viewModel: FingerprintScanViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelected(false)
    }
}
