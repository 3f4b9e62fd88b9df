/*
 * Retry callback for the alert: it first calls the companion dispatcher with the view model, then
 * sets the selected flag to false.
 */
package o

import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel

internal class ScanRetryAction (
    private val viewModel: FingerprintScanViewModel
) : () -> Unit {

    override fun invoke() {
        val args = arrayOfNulls<Any>(1)
        args[0] = viewModel
        FingerprintScanViewModel.dispatch(args, -1850681868, 1850681872, System.identityHashCode(args[0]))
        viewModel.setSelected(false)
    }
}
