/*
 * Runs as the presenter's timer job on the main thread, counting remainingSeconds down once a
 * second and expiring the request when it reaches zero.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Counts the remaining seconds down once per second and expires the request at zero
internal class PollingCoroutine(
    private val presenter: OfflinePresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (presenter.remainingSeconds.value > 0) {
                delay(1000L)
                presenter.remainingSeconds.value = presenter.remainingSeconds.value - 1
                continue
            }
            // returnToDrawer cancels this very job through cancelTimer, so the loop stops after
            // one expiry alert; starting at 3, the value steps 3, 2, 1, 0 and then expires.
            presenter.returnToDrawer()
            presenter.showAlert(
                Alert(level = AlertLevel.ERROR, message = presenter.getString("F023", "errors"))
            )
        }
    }
}
