/*
 * Draws a six-slot PIN progress row in Compose, with sizes taken from the screen width.
 * PinIndicator fills one outlined dot for each entered character. When isError is set, it hands
 * every slot to drawStateLayer instead, which paints error-coloured dots whose opacity rises along
 * the row. Both functions read LocalConfiguration on their own.
 */
package o

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import common.appColors

@Composable
fun PinIndicator(
    pin: String,
    isError: Boolean = false
) {
    val configuration: Configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp
    // Screens wider than 600 dp use a fixed base of 400; any other width is used as is, so 360 dp
    // gives a base of 360.
    val isTablet = width > 600
    val size = if (isTablet) 400 else width;

    // Dots always run left to right, whatever the layout direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The bottom padding and the dot diameter are both 5% of the base, so a base of 360 gives
        // 18 dp for each.
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = size.times(0.05).dp) , //padding around
            horizontalArrangement = Arrangement.Start   ,
            verticalAlignment = Alignment.Top
        ) {
            // Exactly six slots are drawn whatever the pin's length, so a longer pin fills all six
            // and an empty one fills none.
            for (i in 1..6) {
                if(isError){
                    // The error state ignores the entered pin. Slot i gets opacity i/6, so the
                    // first slot is about 0.17 and the sixth is fully opaque.
                    drawStateLayer(i/6.0)
                }else{
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Slot i is filled when i is at most pin.length. With three characters,
                        // slots 1–3 fill and slots 4–6 show only the 2 dp border.
                        Box(
                            modifier = Modifier
                                .size(size.times(0.05).dp)
                                .clip(CircleShape)
                                .border(
                                    BorderStroke(
                                        width = 2.dp,
                                        brush = SolidColor(MaterialTheme.appColors.primary) //border color
                                    ),
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .background(
                                    if (i <= (pin).length) MaterialTheme.appColors.primary else Color.Transparent
                                )
                        )
                    }
                }
            }
        }
    }
}

/** A slot of the row in the error state: a dot in the error colour, stronger along the row (its fraction of it). */
@Composable
fun drawStateLayer(fraction: Double) {
    // The base here is the screen width capped at 400 dp, so the dot is never wider than 20 dp.
    val size = minOf(LocalConfiguration.current.screenWidthDp, 400)
    // The 8 dp horizontal padding matches the outer padding of the normal-state slot.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(size.times(0.05).dp)
            .clip(CircleShape)
            .background(MaterialTheme.appColors.material.error.copy(alpha = fraction.toFloat()))
    )
}
