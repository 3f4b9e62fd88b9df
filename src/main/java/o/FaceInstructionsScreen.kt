/*
 * Shows a face-capture instruction screen with an animation, localized header and instruction
 * text, and a next button. It pushes the "FACE_AUTH" route either when the button is pressed or
 * when a ten-second countdown reaches zero. The countdown is remembered state, and an effect keyed
 * on it reruns after each decrement, so each run waits one second and counts down by one. Strings
 * come from an Arabic or English map chosen by the current language setting.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import app.AppButton
import app.Navigator
import app.LocalAppSettings as LocalLanguageSettings
import app.arabicStrings as arabicFaceStrings
import app.englishStrings as englishFaceStrings
import common.Language
import common.NavigationCommand as NavRequest
import common.appColors as extendedColors
import o.NavigationType as NavAction

@Composable
fun FaceInstructionsScreen(navigator: Navigator, showFace: Boolean) {
    // Starts at 10 and survives recomposition through remember; the button label shows its current
    // value.
    var countdown by remember { mutableStateOf(10) }
    // Only Language.AR selects the Arabic map; any other language value falls back to English.
    val stringMap = when (LocalLanguageSettings.current.language) {
        Language.AR -> arabicFaceStrings()
        else -> englishFaceStrings()
    }
    // Each change to countdown cancels and relaunches this effect, which makes a once-per-second
    // tick. From 10 it reaches 9 after one second, and after ten runs it hits 0, which triggers
    // the navigation below.
    LaunchedEffect(countdown) {
        delay(1000)
        countdown--
        if (countdown == 0) {
            // This is the same request the button sends, so the screen leaves either automatically
            // or by user action.
            navigator.controller.navigate(NavRequest(NavAction.PUSH, "FACE_AUTH"))
        }
    }
    Surface(
        contentColor = contentColorFor(MaterialTheme.extendedColors.material.background),
        color = MaterialTheme.extendedColors.material.background,
    ) {
        // Stacks two full-size Columns in one Box: the first keeps the content at the top and the
        // second pins the button to the bottom, whatever the text length.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                Spacer(Modifier.padding(24.dp))
                // The caller's showFace flag is passed through unchanged to control the
                // animation's face loop.
                FaceAnimation(showFaceLoop = showFace)
                Spacer(Modifier.padding(24.dp))
                Text(
                    text = stringMap["faceInstructions"]!!["header"]!!,
                    color = MaterialTheme.extendedColors.textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
                Text(
                    text = stringMap["faceInstructions"]!!["instruction"]!!,
                    color = MaterialTheme.extendedColors.textColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                )
            }
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                AppButton(
                    modifier = Modifier
                        .width(250.dp)
                        .padding(bottom = 32.dp),
                    onClick = {
                        navigator.controller.navigate(NavRequest(NavAction.PUSH, "FACE_AUTH"))
                    },
                    text = "${stringMap["global"]!!["next"]!!} ($countdown)",
                    icon = null,
                    backgroundColor = MaterialTheme.extendedColors.material.primary
                )
            }
        }
    }
    // Swallow back presses while this screen is shown
    BackHandler {}
}
