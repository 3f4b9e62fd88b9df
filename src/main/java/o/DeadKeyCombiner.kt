/*
 * Three composables for a numpad grid: a text key, a back-arrow key and an empty placeholder. Each
 * key wraps an 8dp-padded outer box that handles taps without a ripple. Inside it sits a circle
 * sized to a fifth of the screen width, with content centred on top. The placeholder keeps only
 * the padding, so the caller's modifier decides its size.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun NumpadButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) {
    // The size is a Double in dp. For example, a 360dp-wide screen gives 72.0, so the circle is
    // 72dp square.
    val buttonSize = LocalConfiguration.current.screenWidthDp * 0.2
    Box(
        modifier = modifier
            .padding(8.dp)
            // Clickable without a ripple indication
            .composed {
                // Using remember inside composed keeps one interaction source per element across
                // recompositions. The handler sits on the padded outer box, so taps on the padding
                // also count.
                clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    onClick()
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // Box draws its children in order, so this circle must come before the Text to stay behind
        // it.
        Box(
            modifier = Modifier
                .width(buttonSize.dp)
                .height(buttonSize.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface),
        )

        Text(
            text = text,
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * Same layout as NumpadButton with an icon in place of text, so sizing or click changes must be
 * made in both.
 */
@Composable
fun NumpadBackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val buttonSize = LocalConfiguration.current.screenWidthDp * 0.2
    Box(
        modifier = modifier
            .padding(8.dp)
            // Clickable without a ripple indication
            .composed {
                clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    onClick()
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .width(buttonSize.dp)
                .height(buttonSize.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface),
        )

        Icon(imageVector = Icons.Outlined.ArrowBack, contentDescription = null, tint = MaterialTheme.colors.onSurface)
    }
}

/**
 * With no content and no click handler, this only fills a slot, taking at least the 16dp from its
 * padding.
 */
@Composable
fun NumpadFake(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(8.dp))
}
