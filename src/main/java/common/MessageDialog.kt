/*
 * Shows an AlertDialog that back and outside touches cannot cancel, so OK is the only way out; it
 * is open so that ResultDialog can extend it.
 */
package common

import android.app.AlertDialog
import android.content.Context

/** A message with one OK button; the callback gets the dialog and the button. */
open class MessageDialog {
    fun show(context: Context, title: String, msg: String, callback: (Any, Any) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which -> callback(dialog, which) }
            .show()
    }
}
