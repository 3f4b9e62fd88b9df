/*
 * Draws a filled, rounded button that shows either a bold, centered label with an optional leading
 * icon or, while loading, a white progress spinner. Sizes come from the current screen
 * configuration unless the caller passes a width or height. Both states are wrapped in the same
 * minimum-size modifier, so the button keeps its footprint when it switches between them. The
 * caller's modifier applies to the outer Button, while the size modifier only constrains the inner
 * content.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon as IconSource

@Composable
fun HawaitiButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    text: String,
    icon: IconSource? = null,
    backgroundColor: Color = MaterialTheme.colors.primary,
    textColor: Color = MaterialTheme.colors.background,
    shape: Shape = RoundedCornerShape(32.dp),
    width: Dp? = null,
    height: Dp? = null
) {
    val configuration = LocalConfiguration.current
    // The icon and spinner side is 5% of the screen width, so a 400dp-wide screen gives 20dp.
    val iconSize = (configuration.screenWidthDp * 0.05).dp
    // Without an explicit width or height the content scales with the screen
    val size = Modifier
        .widthIn(min = width ?: (configuration.screenWidthDp * 0.7).dp)
        .heightIn(min = height ?: (configuration.screenHeightDp * 0.01).dp)

    // Disabling the button while loading makes it ignore clicks until isLoading turns false again.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = !isLoading,
        shape = shape,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColorFor(backgroundColor)
        )
    ) {
        Box (
            contentAlignment = Alignment.Center
        ) {
            // Both branches reuse size, so on a 400x800dp screen with no explicit dimensions the
            // content is at least 280dp wide and 8dp tall in either state.
            if (isLoading) {
                Row(
                    modifier = size,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(iconSize),
                        color = Color.White
                    )
                }
            } else {
                Row(
                    modifier = size,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted with textColor so it matches the label, and a null icon
                    // adds nothing in front of the text.
                    icon?.let {
                        Image(
                            painter = rememberIconicsPainter(it),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(textColor),
                            modifier = Modifier.size(iconSize)
                        )
                    }

                    // This box has the same minimum width as the row, so with an icon the content
                    // needs at least the icon size plus that width (20dp + 280dp in the example
                    // above).
                    Box(
                        modifier = size,
                        contentAlignment = Alignment.Center
                    ) {
                        // The theme's body1 style is copied with bold weight, so only the weight
                        // differs from the theme text style.
                        Text(
                            text = text,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                }
            }
        }
    }
}
