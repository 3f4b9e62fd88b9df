/*
 * Shows a looping animation whose source depends on whether loading is under way. The chosen raw
 * resource becomes a composition, its progress is animated, and a player draws it inside a column.
 */
@file:JvmName("EndOfChain")

package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun LottieFace(isLoading: Boolean) {
    // A true isLoading selects the first resource id and false selects the second. The id is
    // wrapped in a spec before the composition is loaded.
    val composition = CompositionLoader.rememberComposition(
        RawAnimationSpec.factory.toSpec(RawAnimationSpec.factory.resourceId(if (isLoading) 2131820546 else 2131820547))
    )
    // Loops the animation indefinitely
    val progress = CompositionProgress.animateProgress(composition.value, iterations = Int.MAX_VALUE)
    val configuration = LocalConfiguration.current
    Column {
        // The player is a square 70 percent of the screen width: a 400 dp wide screen gives 280
        // dp. The transparent background leaves the content behind it visible.
        AnimationPlayer.play(
            composition.value,
            progress.value,
            Modifier.size((configuration.screenWidthDp * 0.7).dp).background(Color.Transparent)
        )
    }
}
