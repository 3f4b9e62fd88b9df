/*
 * Returns the view model to the fast access screen and then reloads its data.
 */
package o

import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

class FastAccessAction(
    private val model: RequestViewModel
) {
    operator fun invoke(): Unit {
        model.setCurrentScreen("FAST_ACCESS")
        model.refreshData()
    }
}
