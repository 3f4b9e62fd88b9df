/*
 * A simple error dialog: the title comes from the current language's "global" texts, then the
 * message, and one button labelled by the "back" key. Both the button and a dismiss close it
 * through onDismiss.
 */
package o

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.LocalAppSettings
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.appColors

/** What a status dialog says: an error. */
enum class DialogType { ERROR }

/** A status dialog's kind, message and what closing it does. */
class DialogData(val type: DialogType, val onDismiss: () -> Unit, val message: String)

/** Shows the message under its kind's title while visible; its one button, like a tap outside, closes it. */
@Composable
fun StatusDialog(visible: Boolean, data: DialogData) {
    /**
     * Returns before any text lookup, so a hidden dialog reads nothing.
     */
    if (!visible) return
    /**
     * Arabic picks ArabicTexts and every other language DefaultTexts; the !! here and on the
     * "Error" and "back" lookups throws if a key is missing.
     */
    val global = (if (LocalAppSettings.current.language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts())["global"]!!
    AlertDialog(
        onDismissRequest = data.onDismiss,
        title = { Text(global["Error"]!!, color = MaterialTheme.appColors.material.error) },
        text = { Text(data.message, color = MaterialTheme.appColors.textColor) },
        confirmButton = { TextButton(onClick = data.onDismiss) { Text(global["back"]!!) } }
    )
}
