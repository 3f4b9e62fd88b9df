package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import androidx.activity.compose.BackHandler as BackPressHandler
import com.airbnb.lottie.compose.LottieAnimation as AnimationView
import com.airbnb.lottie.compose.LottieCompositionSpec as AnimationSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState as animateCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition as rememberAnimationComposition
import common.Language
import common.appColors
import sa.gov.selteza.myid.viewmodels.authViewModels.DeviceAuthViewModel

/**
 * Shows a looping animation with a centred waiting message, starts authentication for uuid once,
 * and calls viewModel.openDrawer when the countdown ends or when back is pressed.
 */
@Composable
fun DeviceAuthScreen(
    viewModel: DeviceAuthViewModel,
    uuid: String
) {
    // The string table is picked by the app language, and the text lookup below uses !!, so it
    // throws if the "deviceAuth" or "waiting" key is missing.
    val string = if (LocalAppSettings.current.language == Language.AR) arabicStrings() else englishStrings()
    // Raw resource holding the waiting animation
    val composition by rememberAnimationComposition(AnimationSpec.RawRes(2131820554))
    // Repeating Int.MAX_VALUE times keeps the animation looping for as long as the screen is
    // shown.
    val progress by animateCompositionAsState(composition, iterations = Int.MAX_VALUE)
    // The configuration sizes the animation at 40% of screen height, so an 800dp-tall screen gets
    // a 320dp square.
    val configuration = LocalConfiguration.current
    // Seconds remaining before openDrawer is called; it is remembered, so recomposition does not
    // reset it to 15.
    var i by remember { mutableStateOf(15) }

    Surface(
        color = MaterialTheme.appColors.colors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.colors.background)
    ) {
        // Both columns fill the Box and overlap: the first pins the animation to the top, and the
        // second centres the text on the whole screen.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Size comes before padding, so the 16dp vertical padding sits inside the square
                // and shrinks the drawn animation.
                AnimationView(
                    composition,
                    progress,
                    Modifier
                        .size((configuration.screenHeightDp * 0.4).dp)
                        .padding(vertical = 16.dp)
                        .background(Color.Transparent)
                )
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = string["deviceAuth"]!!["waiting"]!!,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.appColors.colors.onBackground,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1
                )
            }
        }
    }

    // Counts down once per second and cancels when it reaches zero
    LaunchedEffect(i) {
        delay(1000)
        // Changing i changes this effect's key, which cancels it and launches a fresh one, so each
        // tick starts a new effect; from 15 it takes fifteen ticks to reach 0.
        i--
        if (i == 0) {
            viewModel.openDrawer()
        }
    }
    // The Unit key makes authenticate run once on entering composition, alongside the countdown
    // rather than after it.
    LaunchedEffect(Unit) {
        viewModel.authenticate(uuid)
    }
    // The system back gesture is caught here and routed to openDrawer instead of the default back
    // navigation.
    BackPressHandler {
        viewModel.openDrawer()
    }
}
