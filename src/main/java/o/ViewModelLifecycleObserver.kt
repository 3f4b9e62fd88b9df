/*
 * Ties the view model's polling to the lifecycle. Polling starts on each resume and stops on each
 * pause, and every other lifecycle event is ignored.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

class ViewModelLifecycleObserver(
    private val model: RequestViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            model.startPolling()
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            model.stopPolling()
        }
    }
}
