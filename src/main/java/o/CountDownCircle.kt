/*
 * Shows a countdown at the end edge of a full-width row: the count in bold text, centered on top
 * of a circular progress ring. Both the text and the ring are sized from the screen width, so they
 * scale together.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.appColors as extendedTheme

@Composable
fun CountDownCircle(count: Int, maxCount: Double) {
    // The text size is 5% and the ring diameter 10% of the screen width in dp; for example, a 400
    // dp wide screen gives 20 sp text and a 40 dp ring.
    val configuration = LocalConfiguration.current
    // Arrangement.End follows layout direction, so the circle sits on the right in left-to-right
    // layouts and on the left in right-to-left ones.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Center alignment stacks the number inside the ring. The fill is count divided by
        // maxCount raised to at least 60; for example, count 30 with maxCount 45 gives 30/60 =
        // 0.5, while count 30 with maxCount 120 gives 0.25.
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Display count in the center
            Text(
                text = count.toString(),
                color = MaterialTheme.extendedTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = (configuration.screenWidthDp * 0.05).sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // Fraction of the circle to fill, measured against at least 60
            CircularProgressIndicator(
                progress = (count / maxCount.coerceAtLeast(60.0)).toFloat(),
                modifier = Modifier.size((configuration.screenWidthDp * 0.1).dp), // Set size of the circle
                color = MaterialTheme.extendedTheme.colors.primary,
                strokeWidth = 4.dp // Set the width of the circle's stroke
            )
        }
    }
}
