/*
 * Small pieces shared by the screens: the two text tables keyed by section and then by key, an
 * error line for input fields, the snackbar's state with its default title key and click action,
 * and the login screen's back command.
 */
package o

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import common.NavigationCommand
import common.ArabicTexts
import common.DefaultTexts

/** The Arabic texts of the screens (common.ArabicTexts), under the name these screens use. */
fun arabicTexts(): Map<String, Map<String, String>> = ArabicTexts.getTexts()

/** The texts of every other language (common.DefaultTexts), under the name these screens use. */
fun defaultTexts(): Map<String, Map<String, String>> = DefaultTexts.getTexts()

/** The error under an input field, shown while its check fails. */
@Composable
fun FieldErrorText(visible: Boolean, text: String) {
    // When visible is false nothing is emitted, so the error takes no space under the field.
    if (visible) {
        Text(text = text, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), color = MaterialTheme.colors.error)
    }
}

/** What HawaitiSnackBar shows: its kind, the title key in the "global" texts, the message and what a tap or the timeout does. */
class SnackBarState(
    val status: SnackBarStatus,
    val onDismiss: () -> Unit,
    val message: String,
    val key: String = if (status == SnackBarStatus.SUCCESS) "Success" else "Error",
    val onClick: () -> Unit = onDismiss
)

/**
 * Only SUCCESS gets the "Success" title by default; WARNING, like ERROR, falls back to "Error",
 * and a tap defaults to onDismiss.
 */
enum class SnackBarStatus { SUCCESS, ERROR, WARNING }

/** Where the login screen's back arrow and back press go: back to the screen before it. */
object LoginDirections {
    fun actionBack(): NavigationCommand = NavigationCommand(NavigationType.POP, "")
}
