package o

import androidx.lifecycle.ViewModel
import common.NavigationManager
import javax.inject.Inject

/** The FAQ screen's view model: its events (back) go to the activity's nav host. */
class FaqViewModel @Inject constructor(val events: NavigationManager) : ViewModel()
