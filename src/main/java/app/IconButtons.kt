/*
 * Draws a Material button whose icon is an iconics font glyph turned into a bitmap in the content
 * colour, followed by the text. The bitmap is rebuilt only when the icon, the colour or the pixel
 * size changes.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.utils.colorInt

object IconButtons {
    /** A button with an iconics icon before its text. */
    @Composable
    fun IconTextButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        icon: IIcon,
        text: String,
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = MaterialTheme.colors.onPrimary
    ) {
        val context = LocalContext.current
        // 24 dp in whole pixels for this screen's density, for example 48 px at density 2.0, so
        // the bitmap matches the 24 dp it is shown at.
        val sizePx = with(LocalDensity.current) { 24.dp.roundToPx() }
        val bitmap = remember(icon, contentColor, sizePx) {
            // The library is set up with the application context before the drawable is made, so
            // the icon's font is registered even if nothing set it up earlier.
            Iconics.init(context.applicationContext)
            IconicsDrawable(context, icon).apply {
                sizeXPx = sizePx
                sizeYPx = sizePx
                // The glyph is coloured here, once, with the button's content colour, because the
                // Image below draws the bitmap without a tint.
                colorInt = contentColor.toArgb()
            }.toBitmap().asImageBitmap()
        }
        Button(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor)
        ) {
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text)
        }
    }
}
