/*
 * Compose building blocks of the face step. FaceAuthStatus carries each state's hint key.
 * FaceCameraView draws an empty capsule frame that turns to the primary colour once the view model
 * reports the face verified. RevertingObserver keeps a dialog up while its StateFlow is true, and
 * every way out of the dialog reports false. VerifiedView and FaceAnimation play Lottie resources.
 * findActivity unwraps ContextWrapper layers until it meets an Activity, throwing if the chain
 * ends first.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.DialogBrowserTimeOut
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import common.appColors
import kotlinx.coroutines.flow.StateFlow
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel

/** What the face step shows the person; each value is the key of its hint in the "faceHints" texts. */
enum class FaceAuthStatus(val string: String) {
    /**
     * The string, not the enum constant's name, is the lookup key, so changing one changes which
     * hint is found.
     */
    FAR("far"), CLOSE("close"), READY("ready"), NOT_CENTERED("notCentered"), NOT_FOUND("notFound"),
    MULTIPLE_FACES("multipleFaces"), CAPTURING("capturing")
}

/** The frame the face is placed in while the scanner's camera takes it, in the colour of the step's state. */
@Composable
fun FaceCameraView(faceScanner: FaceScanner, viewModel: FaceAuthViewModel) {
    // Primary colour once isVerified() is true, and the text colour before that.
    val color = if (viewModel.isVerified()) MaterialTheme.appColors.material.primary else MaterialTheme.appColors.textColor
    // Padding comes before fillMaxWidth, so the frame is the parent's width less 64dp.
    // aspectRatio(0.75f) makes it taller than wide: on a 360dp width it is 296dp by about 395dp.
    // RoundedCornerShape(50) rounds by 50 percent of the shorter side, so the top and bottom
    // become half circles.
    Box(Modifier.padding(32.dp).fillMaxWidth().aspectRatio(0.75f).border(4.dp, color, RoundedCornerShape(50)))
}

/** The shutter: a round button, which takes no tap while disabled. */
@Composable
fun CaptureButton(onClick: () -> Unit, disabled: Boolean) {
    // enabled is the inverse of disabled, and the empty Text leaves the circle without a label.
    Button(onClick, Modifier.size(72.dp), enabled = !disabled, shape = CircleShape) { Text("") }
}

/** While the trigger is set, tells the person why the capture is to be made again; closing it reverts the step. */
@Composable
fun RevertingObserver(trigger: StateFlow<Boolean>, message: String, setReverting: (Boolean) -> Unit) {
    // collectAsState subscribes while this is composed, so the dialog appears and goes with the
    // trigger's value.
    if (trigger.collectAsState().value) {
        // All three callbacks pass false; the dialog leaves only once the trigger itself reads
        // false.
        DialogBrowserTimeOut("", message, { setReverting(false) }, { setReverting(false) }, { setReverting(false) })
    }
}

/** The mark of a verified face. */
@Composable
fun VerifiedView() {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131820544))
    // With no progress lambda, this overload drives its own playback of the composition.
    LottieAnimation(composition.value, Modifier.size(160.dp))
}

/** The face animation of the instructions, looping while asked to. */
@Composable
fun FaceAnimation(showFaceLoop: Boolean) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
    // Loops forever while showFaceLoop is true, and otherwise plays once. The progress is state
    // that advances each frame.
    val progress = animateLottieCompositionAsState(composition.value, iterations = if (showFaceLoop) LottieConstants.IterateForever else 1)
    // Progress is handed over as a lambda, so it is read at draw time rather than during
    // composition.
    LottieAnimation(composition.value, { progress.value }, Modifier.size(200.dp))
}

/** The activity a context belongs to. */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}
