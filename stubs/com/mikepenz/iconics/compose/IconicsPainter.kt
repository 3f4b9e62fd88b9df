// Stand-in for the Compose part of the Iconics library (com.mikepenz:iconics-compose), which no
// served package holds: the screens' icon painter and image, drawn by the served iconics core.
package com.mikepenz.iconics.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

/** The icon as a painter; the image that shows it scales and tints it. */
@Composable
fun rememberIconicsPainter(image: IIcon): Painter {
    val context = LocalContext.current
    return remember(image) {
        Iconics.init(context.applicationContext)
        BitmapPainter(IconicsDrawable(context, image).apply { sizeXPx = 96; sizeYPx = 96 }.toBitmap().asImageBitmap())
    }
}

/** The icon drawn as an image, scaled into its modifier's size and tinted by the colour filter. */
@Composable
fun Image(
    asset: IIcon,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) = androidx.compose.foundation.Image(rememberIconicsPainter(asset), contentDescription, modifier, colorFilter = colorFilter)
