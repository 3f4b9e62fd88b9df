/*
 * Starts the NFC activity from the drawer. It marks the activity's active view as the NFC view,
 * begins closing the drawer in a coroutine, and launches the activity through the supplied result
 * launcher, whose callback handles the result.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sa.gov.selteza.myid.MainActivity

class NfcViewAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val drawerState: DrawerState
) {
    operator fun invoke(): Unit {
        MainActivity.setActiveView("NFC_VIEW")
        scope.launch {
            drawerState.close()
        }
        launcher.launch(Intent(context, NfcActivity::class.java), null)
    }
}
