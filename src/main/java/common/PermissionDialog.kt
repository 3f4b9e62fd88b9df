/*
 * Shows a two-button dialog that back and outside touches cannot cancel, so only a button closes
 * it. Each action receives the dialog and the button's id. dialog keeps the last one shown and can
 * be set only by show.
 */
package common

import android.app.AlertDialog
import android.content.Context

/** A two-button dialog asking for a permission; the last one shown is kept in [dialog]. */
class PermissionDialog {
    var dialog: AlertDialog? = null
        private set

    fun show(context: Context, title: String, msg: String, positive: String, negative: String,
             positiveAction: (Any, Any) -> Unit, negativeAction: (Any, Any) -> Unit) {
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(positive) { d, which -> positiveAction(d, which) }
            .setNegativeButton(negative) { d, which -> negativeAction(d, which) }
            .show()
    }
}
