/*
 * Logs each lifecycle event it receives and, on every resume, checks whether the camera permission
 * is held. If it is and the caller asked for navigation, it sends a replace-style command to the
 * drawer screen through the navigator's command channel.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.AppLogger
import common.NavigationCommand
import common.NavigationManager

class CameraPermissionObserver(
    private val context: Context,
    private val navigateOnResume: Boolean,
    private val navigator: NavigationManager
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AppLogger.log("Evenr: $event")
        // Only resume triggers the check, so access granted while the app was in the background is
        // seen on return.
        if (event == Lifecycle.Event.ON_RESUME) {
            val status = context.checkSelfPermission(
                Manifest.permission.CAMERA
            )

            val isCameraGranted = status == PackageManager.PERMISSION_GRANTED

            // Once camera access is granted, replace this screen with the drawer
            if (navigateOnResume && isCameraGranted) {
                val command = NavigationCommand(NavigationType.PUSH_REPLACE, "DRAWER_VIEW")
                navigator.commands.dispatch(command)
            }
        }
    }
}
