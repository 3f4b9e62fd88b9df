/*
 * Draws one round-capped tick on a dial behind its padded box. The tick points at count degrees
 * and runs along a ray from the box center, covering 80% to 100% of a radius. It takes the primary
 * color when selected and the theme's unselected color otherwise.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import common.appColors as extendedTheme
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun Marker(
    count: Int,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Extract theme colors
    val primary = MaterialTheme.extendedTheme.colors.primary
    val secondary = MaterialTheme.extendedTheme.unselectedColor
    val configuration = LocalConfiguration.current
    // Screens wider than 550 dp use a third of the box width as the radius, so ticks sit closer to
    // the center than the half-width used on narrower screens.
    val denominator = if (configuration.screenWidthDp > 550) 3 else 2

    // The draw lambda is remembered with every value it reads as a key, so it is rebuilt only when
    // one of them changes.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .drawBehind(remember<DrawScope.() -> Unit>(count, denominator, selected, primary, secondary) {
                {
                    // Subtracting 90 moves count 0 to the top of the dial. Because y grows
                    // downward, angles turn clockwise, and count 90 gives angle 0, pointing right.
                    val angle = (count - 90) * PI.toFloat() / 180
                    // For example, a 600 px wide box with denominator 2 gives radius 300, so the
                    // tick spans 240 to 300 px from the center.
                    val radius = size.width / denominator
                    val startOffset = Offset(
                        x = cos(angle) * (radius * 0.8f),
                        y = sin(angle) * (radius * 0.8f)
                    )
                    val endOffset = Offset(
                        x = cos(angle) * radius,
                        y = sin(angle) * radius
                    )

                    drawLine(
                        color = if (selected) primary else secondary,
                        start = center + startOffset,
                        end = center + endOffset,
                        strokeWidth = 8f,
                        cap = StrokeCap.Round
                    )
                }
            })
    )
}
