// Stand-in for the Compose part of the Iconics library (com.mikepenz:iconics-compose), which no
// served package holds: the screens' icon painter, drawn by the served iconics core.
package com.mikepenz.iconics.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
