/*
 * Draws a camera-frame Lottie animation whose progress comes from its own Animatable rather than
 * Lottie's clock. One effect moves the progress to 1 when isFrame is true and isEnabled is false,
 * and back to 0 in all other cases. A second effect watches that progress and reports
 * animationEnd(false) once it is 0 while isEnabled is true.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun CameraFrame(
    isFrame: Boolean,
    isEnabled : Boolean,
    animationEnd: (Boolean) -> Unit,
) {

    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.camera_frame_2
        )
    )

    // The Animatable lives in remembered state, so it survives recomposition. Reading its value
    // during composition makes the frame redraw on each animation tick.
    val frameAnimation = remember {
        mutableStateOf(
            Animatable(0F)
        )
    }

    val configuration = LocalConfiguration.current

    // wide screens are capped at 400dp
    val width = if (configuration.screenWidthDp > 600) 400 else configuration.screenWidthDp


    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
    ) {



            // A 360dp-wide screen gives a 324dp frame, and any screen wider than 600dp gives
            // 360dp. On an 800dp-tall screen the frame is shifted 200dp upward.
            LottieAnimation(
                composition = composition,
                progress = frameAnimation.value.value,
                modifier = Modifier
                    .offset(
                        y = (-.25 * configuration.screenHeightDp).dp
                    )
                    .size(
                        (width * 0.9).dp
                    )
            )

    }

    LaunchedEffect(
        key1 = isFrame,
        key2 = isEnabled
    ) {
        // The effect restarts whenever isFrame or isEnabled changes, and each restart cancels any
        // run still in progress. Disabled: animates over 1000ms to 1, or to 0 if isFrame is false.
        // Enabled: always returns to 0 over 500ms.
        frameAnimation
            .value
            .animateTo(
                targetValue = if (isFrame && !isEnabled) 1f else 0f,
                animationSpec = tween(
                    durationMillis = if (!isEnabled) 1000 else 500,
                    easing = LinearEasing
                )
            )
    }

    // The progress value is used as a key, so this effect relaunches on every change to it. The
    // callback fires as soon as the enabled rewind reaches 0, or right away if progress is already
    // 0 when isEnabled becomes true.
    LaunchedEffect(key1 = frameAnimation.value.value, key2 = isEnabled) {
        if (isEnabled && frameAnimation.value.value == 0f) {
            animationEnd(
                false
            )
        }
    }

}
