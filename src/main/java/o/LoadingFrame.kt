/*
 * Plays the loader Lottie animation in an endless loop, sized from the screen width and lifted
 * upward by a quarter of the screen height.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingFrame() {
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loader))
    // progress is delegated state, so each animation frame recomposes LottieAnimation.
    // composition.value stays null until the raw resource is parsed.
    val progress by animateLottieCompositionAsState(
        composition.value,
        iterations = LottieConstants.IterateForever
    )
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Widths over 600dp are capped at 400. A 720dp tablet gets a 360dp animation (400 × 0.90), and
    // a 360dp phone gets 324dp.
    val loadingSize = if (screenWidth > 600) 400 else screenWidth

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The negative offset moves the animation up by 25% of the screen height, for example
        // 200dp on an 800dp-tall screen. Offset does not change the size the Column measures.
        LottieAnimation(
            composition = composition.value,
            progress = progress,
            modifier = Modifier
                .offset(y = (configuration.screenHeightDp * -0.25).dp)
                .size(((loadingSize) * 0.90).dp)
        )
    }
}
