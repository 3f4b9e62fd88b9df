/*
 * Draws a round capture button: a filled inner circle with a larger translucent circle layered on
 * it, both sized from the screen width. Both circles turn gray while disabled. A tap on the outer
 * Box goes to a ripple-free clickable, which calls onClick only when not disabled.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.appColors as appTheme

@Composable
fun CameraButton(
        onClick: () -> Unit,
        disabled: Boolean
) {
    val configuration = LocalConfiguration.current
    // Widths up to 600dp are used as they are, and wider screens use 400. For example, 360 gives
    // 360, 600 gives 600, and 601 gives 400.
    val layoutSize = if (configuration.screenWidthDp > 600) 400 else configuration.screenWidthDp

    Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                    .composed {
                        // remember inside composed keeps one interaction source for this modifier
                        // across recompositions.
                        val interactionSource = remember { MutableInteractionSource() }

                        this.clickable(
                                indication = null,
                                interactionSource = interactionSource
                        ) {
                            // The check sits inside the handler, so a disabled button still takes
                            // and consumes taps but does nothing.
                            if (!disabled) {
                                onClick()
                            }
                        }
                    }
    ) {
        // With a 360dp width the inner circle is 43.2dp and the outer is 64.8dp. At the 400 cap
        // they are 48dp and 72dp.
        val innerCircleSize: Dp = (layoutSize * 0.12).dp
        val outerCircleSize: Dp = (layoutSize * 0.18).dp

        Box(
                modifier = Modifier
                        .size(innerCircleSize)
                        .clip(CircleShape)
                        .background(if (!disabled) MaterialTheme.appTheme.colors.primary else Color.Gray)
        )
        // Drawn after the inner circle, so it lies on top. The 0.3 alpha lets the centered inner
        // circle show through as a darker core.
        Box(
                modifier = Modifier
                        .size(outerCircleSize)
                        .clip(CircleShape)
                        .background((if (!disabled) MaterialTheme.appTheme.colors.primary else Color.Gray).copy(alpha = 0.3f))
        )
    }
}
