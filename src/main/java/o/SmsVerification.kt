/*
 * Ties a broadcast receiver to composition. It is registered when the effect starts and
 * unregistered when the effect is disposed or its keys change, so no receiver outlives the screen.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Registers a receiver for the given action, reachable only by senders holding the permission, for
 * as long as this stays in composition, and hands each broadcast's intent to onReceive.
 */
@Composable
fun SmsVerification(action: String, permission: String, onReceive: (Intent?) -> Unit) {
    val context = LocalContext.current
    // rememberUpdatedState lets the receiver call the latest onReceive without registering again
    // when only the callback changes.
    val currentOnReceive by rememberUpdatedState(onReceive)
    // A change of context, action or permission unregisters the old receiver and registers a new
    // one.
    DisposableEffect(context, action, permission) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                currentOnReceive(intent)
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), permission, null,
            ContextCompat.RECEIVER_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }
}
