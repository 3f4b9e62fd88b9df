/*
 * Small Compose pieces shared by the screens, the text tables they pick by language, and
 * CallDispatcher, which reaches one value by number. Each composable takes its texts and callbacks
 * from its caller and keeps no state of its own.
 */
package app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.mikepenz.iconics.typeface.IIcon
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import kotlinx.coroutines.flow.StateFlow
import o.DialogService

/** The Arabic texts of the screens, under the name these screens use. */
fun arabicStrings(): Map<String, Map<String, String>> = ArabicTexts.getTexts()

/** The texts of every other language, under the name these screens use. */
fun englishStrings(): Map<String, Map<String, String>> = DefaultTexts.getTexts()

/** A filled button with its text, which ignores clicks while not enabled. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    icon: IIcon?,
    backgroundColor: Color = MaterialTheme.colors.primary,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // contentColorFor gives the matching on-colour only for a theme colour such as primary; for
    // any other background it gives the current content colour.
    Button(onClick, modifier, enabled, shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColorFor(backgroundColor))) {
        Text(text)
    }
}

/** The seconds left of the total allowed, as a bar. */
@Composable
fun CountdownIndicator(remaining: Int, total: Int) {
    // The filled fraction; for example 15 of 60 seconds gives 0.25, and a total of zero gives an
    // empty bar instead of a division by zero.
    LinearProgressIndicator(if (total > 0) remaining.toFloat() / total else 0f, Modifier.fillMaxWidth())
}

/** Asks whether to leave: yes confirms, no or a tap outside dismisses. */
@Composable
fun DialogBrowserTimeOut(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onDismissRequest: () -> Unit) {
    // Arabic only when the language is AR; every other language falls back to the default table.
    val strings = if (LocalAppSettings.current.language == Language.AR) arabicStrings() else englishStrings()
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onConfirm) { Text(strings["global"]!!["yes"]!!) } },
        dismissButton = { TextButton(onDismiss) { Text(strings["global"]!!["no"]!!) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Hidden calls of the screens; key + inverseKey picks the member: 0 is the seconds left of a request's timer. */
object CallDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
        // args[0] must be a DialogService, or the cast throws; the flow itself is returned, not a
        // collected value.
        0 -> (args[0] as DialogService).remainingSeconds as StateFlow<Int>
        else -> throw IllegalArgumentException("CallDispatcher has no member ${key + inverseKey}")
    }
}
