/*
 * A thin wrapper over the Material Button: the caller owns the rule for enabled, and while it is
 * false a tap never reaches onClick.
 */
package o

import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A form's submit button, enabled only while the form may be sent. */
@Composable
fun SubmitButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean, text: String) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, style = MaterialTheme.typography.button)
    }
}
