/*
 * A Material button whose background defaults to the theme primary; when an icon is given it is
 * drawn before the text with an 8 dp gap.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon

/** The screens' main action: a filled button with its text, after an icon when one is given. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    icon: IIcon?,
    color: Color = MaterialTheme.colors.primary,
) {
    // Only the background colour is overridden; content colour, shape and elevation stay the
    // Button defaults.
    Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(backgroundColor = color)) {
        if (icon != null) {
            // The 24 dp icon is tinted onPrimary even when color replaces the primary background;
            // with no content description it is treated as decorative.
            Image(rememberIconicsPainter(icon), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary))
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text, style = MaterialTheme.typography.button)
    }
}
