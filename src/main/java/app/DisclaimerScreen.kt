/*
 * Draws a disclaimer screen: an animation, the caller's message text `s`, a proceed button, a back
 * button and, while the view model reports an active session, a countdown indicator. The on-screen
 * back button and the system back gesture both only raise one exit-confirmation flag. That flag
 * shows a dialog whose confirm action calls `model.onDisclaimerShown()`. `model.isSessionActive()`
 * is read several times per composition, and it decides whether the timer flow is collected and
 * which dialog texts are used.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler as BackPressHandler
import com.airbnb.lottie.compose.LottieAnimation as AnimationPlayer
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as RawResSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState as animateCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition as rememberAnimationComposition
import common.Language as AppLanguage
import common.appColors
import kotlinx.coroutines.flow.StateFlow
import sa.gov.selteza.myid.viewmodels.authViewModels.DisclaimerViewModel

@Composable
fun DisclaimerScreen(
    model: DisclaimerViewModel,
    s: String,
) {
    // Both string tables are looked up by section and then by key, and every lookup below uses
    // `!!`, so a missing key throws during composition.
    val strings = if (LocalAppSettings.current.language == AppLanguage.AR) arabicStrings() else englishStrings()
    // The `remember` call keeps the flag across recompositions. The back button and the system
    // back handler set it, and each of the three dialog callbacks clears it.
    val showExitDialog = remember { mutableStateOf(false) }

    // The composition is null until the raw resource has loaded. The animation then plays at
    // normal speed through `progress`.
    val composition by rememberAnimationComposition(RawResSpec(2131820551))
    val progress by animateCompositionAsState(composition, speed = 1.0f)

    // Remaining seconds of the session timer, obtained through an indirect call
    val timerState = if (model.isSessionActive()) {
        // The result is cast to `StateFlow<Int>`, and `collectAsState` recomposes the screen
        // whenever a new remaining value is emitted.
        val args = arrayOf<Any?>(model.getTdMode())
        (CallDispatcher.dispatch(args, -327561256, 327561256, System.identityHashCode(args[0])) as StateFlow<Int>)
            .collectAsState()
    } else {
        null
    }
    val totalSeconds = if (model.isSessionActive()) {
        // The `remember` call fixes this at the remaining seconds seen on first composition, so
        // `totalSeconds` stays the starting amount while `timerState` keeps changing. The `!!`
        // throws if `timerInfo()` returns null.
        remember { model.getTdMode().timerInfo()!!.remainingSecs }
    } else {
        null
    }

    // Sizes scale with screen height. For example, at 800dp the animation box is 480dp square and
    // its top and bottom padding take 120dp and 80dp, leaving 280dp of height for drawing.
    val configuration = LocalConfiguration.current

    Surface(
        color = MaterialTheme.appColors.materialColors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.materialColors.background),
    ) {
        // The Box stacks its children, so the full-size Row and the countdown are drawn over the
        // Column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnimationPlayer(
                    composition,
                    progress,
                    Modifier
                        .size((configuration.screenHeightDp * 0.6).dp)
                        .padding(top = (configuration.screenHeightDp * 0.15).dp)
                        .padding(bottom = (configuration.screenHeightDp * 0.1).dp)
                        .background(Color.Transparent)
                )
                Text(
                    s,
                    Modifier.padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    color = MaterialTheme.appColors.materialColors.onBackground,
                    style = MaterialTheme.typography.h1
                )
            }

            // The Row fills the whole Box but aligns its buttons to the bottom, lifted by 10% of
            // screen height.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = (configuration.screenHeightDp * 0.1).dp
                    ),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center,
            ) {
                val proceedText = strings["global"]!!["proceed"]!!
                // Both buttons have weight 0.5, so they split the row width equally. The proceed
                // button is disabled once `model.isAccepted()` returns true.
                AppButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    onClick = {
                        // Proceeds through an indirect call on the view model
                        val args = arrayOf<Any?>(model)
                        DisclaimerViewModel.dispatch(args, 242582194, -242582194, System.identityHashCode(args[0]))
                    },
                    enabled = !model.isAccepted(),
                    text = proceedText,
                    icon = null,
                    shape = RoundedCornerShape(12.dp),
                )

                AppButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    onClick = { showExitDialog.value = true },
                    text = strings["global"]!!["back"]!!,
                    icon = null,
                    backgroundColor = MaterialTheme.appColors.materialColors.error,
                    shape = RoundedCornerShape(12.dp),
                )

            }

            // The `!!` calls depend on the earlier `isSessionActive()` checks in this same
            // composition having returned true, since that is when `timerState` and `totalSeconds`
            // are set.
            if (model.isSessionActive()) {
                CountdownIndicator(timerState!!.value, totalSeconds!!)
            }
        }

        if (showExitDialog.value) {
            // With an active session, the dialog uses the back title and the fast-access alert;
            // otherwise it uses the cancel title and the end-process alert.
            val title = if (model.isSessionActive()) {
                strings["global"]!!["back"]!!
            } else {
                strings["global"]!!["cancel"]!!
            }
            val message = if (model.isSessionActive()) {
                strings["alert"]!!["fastAccess"]!!
            } else {
                strings["alert"]!!["endProcess"]!!
            }
            DialogBrowserTimeOut(
                title,
                message,
                {
                    // The model is notified before the dialog flag is cleared. The second and
                    // third callbacks only close the dialog.
                    model.onDisclaimerShown()
                    showExitDialog.value = false
                },
                { showExitDialog.value = false },
                { showExitDialog.value = false }
            )
        }
    }

    // While this screen is composed, the system back action opens the confirmation dialog instead
    // of leaving the screen.
    BackPressHandler { showExitDialog.value = true }
}
