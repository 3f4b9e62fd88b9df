/*
 * Draws a round, tappable button whose diameter is a fifth of the screen width. It shows a text
 * label or a loading spinner over a highlight-colored circle. The outer box takes the clicks and
 * passes them to onClick only when not loading.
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.appColors

@Composable
fun ChallengeRandom(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isLoading: Boolean
){
    // For example, a 360 dp wide screen gives a 72 dp circle.
    val size = (LocalConfiguration.current.screenWidthDp * 0.2).dp
    // Remembered so the same source survives recomposition; with a null indication the tap shows
    // no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Padding comes before clickable, so the 12 dp margin lies outside the tap area.
    Box(
        modifier = modifier
            .padding(12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Clicks are ignored while loading
                if (!isLoading) onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the label or spinner sits on top of the circle.
        Box(modifier = Modifier
            .width(size)
            .height(size)
            .clip(CircleShape)
            .background(MaterialTheme.appColors.highlight)
        )
        if (isLoading.not()){
            Text(
                text = text,
                color = MaterialTheme.appColors.materialColors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }else{
            CircularProgressIndicator()
        }
    }

}
