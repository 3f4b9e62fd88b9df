/*
 * Shows an error message with animation: when visible turns true, the text slides in, grows
 * downward from its top edge and fades in from 30% opacity; when it turns false, the text shrinks
 * and fades out before it leaves the composition.
 */
package o

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.appColors

@Composable
internal fun AnimatedError(visible: Boolean, text: String) {
    // Transitions joined with + run together, so the slide, expand and fade play at the same time.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + expandVertically(
            expandFrom = Alignment.Top
        ) + fadeIn(initialAlpha = 0.3f),
        exit = shrinkVertically() + fadeOut()
    ) {
        // The text fills the width with 16dp side and 8dp vertical padding, and uses the theme's
        // error color and start alignment.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.appColors.material.error,
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Start
        )
    }
}
